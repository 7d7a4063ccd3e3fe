/*
 * Abstract base holding the fields shared by calendar events and list items, all open so
 * subclasses can override them.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.ui.model.AssigneeUi

abstract class CalendarItemUi(
    open val id: String,
    open val title: String,
    open val color: String,
    open val dateStart: Long,
    open val dateEnd: Long,
    open val icon: Int? = null,
    open val assignees: List<AssigneeUi> = emptyList(),
)
