/*
 * Calendar grid entry for a list item whose single date is the start, with the end
 * EventDuration.MINUTES_30.millis later and a fixed color; CalendarView strikes its title through
 * when completed is true.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.ui.model.AssigneeUi

data class CalendarListUi(
    override val id: String,
    override val title: String,
    val date: Long,
    override val icon: Int? = null,
    override val assignees: List<AssigneeUi> = emptyList(),
    val completed: Boolean,
) : CalendarItemUi(
    id = id,
    title = title,
    color = "#F7F7FC",
    dateStart = date,
    dateEnd = date + EventDuration.MINUTES_30.millis,
    icon = icon,
    assignees = assignees
)
