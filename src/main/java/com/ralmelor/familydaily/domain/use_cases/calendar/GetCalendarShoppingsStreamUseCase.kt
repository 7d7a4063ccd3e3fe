/*
 * Builds the calendar's stream of shopping lists from one repository stream and two calendar
 * settings. combine emits nothing until all three sources have emitted once. After that, every new
 * value from any source filters the latest shopping lists again. The output therefore always
 * matches the current flag and profile selection.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.repository.shopping.ShoppingRepository
import com.ralmelor.familydaily.model.Shopping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

/**
 * Dated shopping lists within a range, assigned to at least one selected calendar profile.
 */
class GetCalendarShoppingsStreamUseCase @Inject constructor(
    private val shoppingRepository: ShoppingRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
) {
    /**
     * start and end are compared directly with each list's stored date value, so they must use the
     * same unit as those dates. For example, a list dated exactly at end is kept, and a list dated
     * at end + 1 is dropped. When the display flag is off, the result is an empty list, not a
     * missing emission.
     */
    operator fun invoke(
        start: Long,
        end: Long
    ): Flow<List<Shopping>> {
         // Any change to the shopping lists, the display flag or the selected profiles re-runs the
         // filtering.
         return combine(
             shoppingRepository.getShoppingForCalendarStream1(),
             calendarSettingsDataStore.isShoppingListsDisplayed,
             calendarSettingsDataStore.calendarProfilesIds
         ) { shoppingList, isShoppingListsDisplayed, profileIds ->
             if (isShoppingListsDisplayed.not()) return@combine listOf()
             // Undated lists are dropped first, the date range is inclusive at both ends, and
             // lists with null or no assignees never match.
             shoppingList
                 .filter { shopping -> shopping.date != null }
                 .filter { shopping -> shopping.date in start..end }
                 .filter { shopping ->
                     (shopping.assignees ?: listOf())
                         .any { assignee -> profileIds.contains(assignee) }
                 }
         }
    }
}
