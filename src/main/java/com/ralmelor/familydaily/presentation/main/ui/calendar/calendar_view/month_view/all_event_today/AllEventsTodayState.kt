/*
 * Two outcomes for a day's rows: Items holds adapter rows, possibly none, and Empty means nothing
 * to show.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today

import com.ralmelor.familydaily.ui.model.adapter.Item

sealed class AllEventsTodayState {
    data class Items(val items: List<Item> = emptyList()) : AllEventsTodayState()
    object Empty : AllEventsTodayState()
}
