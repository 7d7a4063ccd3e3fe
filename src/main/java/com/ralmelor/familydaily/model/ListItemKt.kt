/*
 * Helpers that look up and filter items, and turn a dated item into a calendar event with a fixed
 * thirty-minute span.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListItemUi
import com.ralmelor.familydaily.utils.millisToLocalDate

fun List<ListItem>.findById(id: String): ListItem? {
    return this.firstOrNull { it.id == id }
}

fun List<ListItem>.completed(): List<ListItem> {
    return this.filter { it.completed }
}

fun ListItem.toCalendarEventUi(listDate: Long?, listType: ListType): CalendarListItemUi {
    // Throws if the item has no date.
    val calendarDate = this.date!!
    val calendarEndDate = calendarDate + EventDuration.MINUTES_30.millis
    // An item is done if it is flagged completed, or if a checked entry matches the day of its own
    // date. A null checkDates means not done.
    val eventCompleted = if (completed) {
        true
    } else {
        this.checkDates?.any { it.checked && it.date == calendarDate.millisToLocalDate() } ?: false
    }

    return CalendarListItemUi(
        id = id,
        listId = listId,
        title = title,
        color = "#F7F7FC",
        dateStart = calendarDate,
        dateEnd = calendarEndDate,
        icon = listType.icon,
        completed = eventCompleted,
        listDate = listDate,
    )
}
