/*
 * Groups a calendar entry's time range, all-day flag and people with optional event, meal, list or
 * list item.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.model.meal.Meal

data class CalendarItem(
    var dateStart: Long? = null,
    var dateEnd: Long? = null,
    var event: Event? = null,
    var meal: Meal? = null,
    var list: ListExternal? = null,
    var listItem: ListItem? = null,
    var allDay: Boolean? = null,
    var peoples: MutableList<People>? = null
)
