package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class SelectCalendarProfileUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    @ExternalScope private val externalScope: CoroutineScope
) {

    suspend operator fun invoke(id: String) {
        // The ids are read before launching, so the toggle works on the value at call time; the
        // write runs in externalScope and may finish after this returns.
        val profileIds = calendarSettingsDataStore.calendarProfilesIds.firstOrNull().orEmpty().toMutableList()
        externalScope.launch {
            // Toggles membership: a selected id is removed, an unselected one added.
            if (profileIds.contains(id)) {
                profileIds.remove(id)
            } else {
                profileIds.add(id)
            }
            calendarSettingsDataStore.updateCalendarProfilesIds(profileIds)
        }
    }
}
