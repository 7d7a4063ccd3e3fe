/*
 * Maps a list to a calendar row whose completed flag depends on recurrence: non-recurring lists
 * need every item completed, while recurring ones need every item checked on the list's date.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListUi
import com.ralmelor.familydaily.utils.millisToLocalDate

fun ListExternal.toCalendarListUi(): CalendarListUi {
    // Throws if the list has no date.
    val listDate = date!!
    val completed = if (recurringMode == RecurringMode.NEVER) {
        items.all { it.completed }
    } else {
        items.all { item -> item.checkDates?.any { it.checked && it.date == listDate.millisToLocalDate() } ?: false }
    }

    return CalendarListUi(
        id = id,
        title = title,
        date = listDate,
        icon = listType.icon,
        completed = completed
    )
}
