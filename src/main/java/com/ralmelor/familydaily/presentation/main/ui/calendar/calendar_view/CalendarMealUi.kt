/*
 * Calendar grid entry for a meal: mealTime is the start, the end adds
 * EventDuration.MINUTES_30.millis, and color and the ic_meal_16 icon are fixed, so only id, title,
 * time and assignees vary.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.ui.model.AssigneeUi

data class CalendarMealUi(
    override val id: String,
    override val title: String,
    val mealTime: Long,
    override val assignees: List<AssigneeUi> = emptyList()
) : CalendarItemUi(
    id = id,
    title = title,
    color = "#F7F7FC",
    dateStart = mealTime,
    dateEnd = mealTime + EventDuration.MINUTES_30.millis,
    icon = R.drawable.ic_meal_16,
    assignees = assignees
)
