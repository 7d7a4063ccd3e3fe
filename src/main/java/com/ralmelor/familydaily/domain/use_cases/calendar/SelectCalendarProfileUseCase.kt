package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SelectCalendarProfileUseCase @Inject constructor(
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    @ExternalScope private val externalScope: CoroutineScope
) {

    suspend operator fun invoke(id: String) {
        // The ids are read and written together under a lock in externalScope, so each toggle works
        // on the latest stored value; the write may finish after this returns.
        externalScope.launch {
            updateMutex.withLock {
                val profileIds = calendarSettingsDataStore.calendarProfilesIds.firstOrNull().orEmpty().toMutableList()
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

    private companion object {
        val updateMutex = Mutex()
    }
}
