/*
 * Calendar grid entry for shopping: date is the start, the end adds
 * EventDuration.MINUTES_30.millis, and color and the ic_shopping icon are fixed, so only id,
 * title, time and assignees vary.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.ui.model.AssigneeUi

data class CalendarShoppingUi(
    override val id: String,
    override val title: String,
    val date: Long,
    override val assignees: List<AssigneeUi> = emptyList()
) : CalendarItemUi(
    id = id,
    title = title,
    color = "#F7F7FC",
    dateStart = date,
    dateEnd = date + EventDuration.MINUTES_30.millis,
    icon = R.drawable.ic_shopping,
    assignees = assignees
)
