/*
 * Emits every list's data from the repository while lists are displayed in the calendar, and an
 * empty list otherwise. It recomputes whenever either source emits.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.repository.ListRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetCalendarListMiniDataStreamUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
) {

    operator fun invoke(): Flow<List<ListData>> {
        // Unlike the item stream, no filter by calendar profile is applied here, only the display
        // flag.
        return combine(
            listRepository.getListsDataStream(),
            calendarSettingsDataStore.isListsDisplayed
        ) { list, isListsDisplayed ->
            return@combine if (!isListsDisplayed) {
                // While the flag is off, the empty result replaces the latest list data.
                emptyList()
            } else {
                list
            }
        }
    }
}
