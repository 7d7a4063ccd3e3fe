/*
 * Turns the stored calendar view type into the list of calendar view choices offered for
 * selection, and rebuilds the whole list each time the settings store's flow emits a new type. The
 * stored type only decides which entry is marked selected, and this class keeps no state of its
 * own.
 */
package com.ralmelor.familydaily.data.storage

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ui.model.calendar.CalendarViewUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CalendarViewsDataSource @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
) {

    /**
     * Entries always come in the same fixed order: family day, individual day, three days, week,
     * month. Each pairs a view type with its icon and label. The last argument is true only for
     * the entry equal to the stored mode, so if the stored value is none of these five, every
     * entry is unselected.
     */
    fun getCalendarViews(): Flow<List<CalendarViewUi>> {
        return calendarSettingsDataStore.calendarViewType.map { mode ->
            listOf(
                CalendarViewUi(
                    CalendarViewType.DAY_FAMILY,
                    R.drawable.ic_calendar_view_day_family,
                    R.string.calendar_view_day_family,
                    mode == CalendarViewType.DAY_FAMILY
                ),
                CalendarViewUi(
                    CalendarViewType.DAY_INDIVIDUAL,
                    R.drawable.ic_calendar_view_day_individual,
                    R.string.calendar_view_day_individual,
                    mode == CalendarViewType.DAY_INDIVIDUAL
                ),
                CalendarViewUi(
                    CalendarViewType.THREE_DAYS,
                    R.drawable.ic_calendar_view_3_days,
                    R.string.calendar_view_3_days,
                    mode == CalendarViewType.THREE_DAYS
                ),
                CalendarViewUi(
                    CalendarViewType.WEEK,
                    R.drawable.ic_calendar_view_week,
                    R.string.calendar_view_week,
                    mode == CalendarViewType.WEEK
                ),
                CalendarViewUi(
                    CalendarViewType.MONTH,
                    R.drawable.ic_calendar_view_month,
                    R.string.calendar_view_month,
                    mode == CalendarViewType.MONTH
                )
            )
        }
    }
}
