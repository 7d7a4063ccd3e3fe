/*
 * Calendar event model extending CalendarItemUi with all-day, multiday and response state.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.model.AssigneeUi

data class CalendarEventUi(
    override val id: String,
    override val title: String,
    override val color: String,
    val allDay: Boolean = false,
    val multiday: Boolean = false,
    override val dateStart: Long,
    override val dateEnd: Long,
    override val icon: Int? = null,
    val eventResponse: EventResponse,
    override val assignees: List<AssigneeUi> = emptyList()
) : CalendarItemUi(id, title, color, dateStart, dateEnd, assignees = assignees)
