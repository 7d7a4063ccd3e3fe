/*
 * Calendar entry for a list item, adding list id, completion flag and nullable list date to
 * CalendarItemUi.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.ui.model.AssigneeUi

data class CalendarListItemUi(
    override val id: String,
    val listId: String,
    override val title: String,
    override val color: String,
    val allDay: Boolean = false,
    override val dateStart: Long,
    override val dateEnd: Long,
    override val icon: Int? = null,
    override val assignees: List<AssigneeUi> = emptyList(),
    val completed: Boolean,
    val listDate: Long?
) : CalendarItemUi(id, title, color, dateStart, dateEnd, assignees = assignees)
