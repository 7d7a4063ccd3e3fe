/*
 * Resets calendar settings by launching setDefaults in the injected external scope, so invoke
 * returns at once and the write may finish afterwards.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetCalendarDefaultSettingsUseCase @Inject constructor(
    @ExternalScope private val externalScope: CoroutineScope,
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {

    operator fun invoke() {
        externalScope.launch {
            calendarSettingsDataStore.setDefaults()
        }
    }
}
