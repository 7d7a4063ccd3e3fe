package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi

/**
 * An empty list counts as not completed.
 */
fun Shopping.isAllItemsCompleted() = items.isNotEmpty() && items.all { it.completed }

/**
 * Throws when the shopping has no date.
 */
fun Shopping.toCalendarShoppingUi() = CalendarShoppingUi(
    id = id,
    title = title,
    date = date!!
)
