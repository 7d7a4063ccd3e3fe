/*
 * Seeds the meal type settings on first use: every MealType entry is saved as visible at its
 * defaultTime, but only when the store holds no settings at all.
 */
package com.ralmelor.familydaily.domain.use_cases.settings.meal_type

import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.di.ExternalScope
import com.ralmelor.familydaily.enums.MealType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetDefaultMealTypeSettingsUseCase @Inject constructor(
    @ExternalScope private val externalScope: CoroutineScope,
    private val mealTypeSettingsRepository: MealTypeSettingsRepository
) {

    /**
     * Stores every meal type, visible at its default time, when none is stored yet.
     */
    operator fun invoke() {
        // The work runs in the injected external scope, so invoke returns before anything is
        // written; a read made right after calling may still find nothing stored.
        externalScope.launch {
            // The empty check and the save are two separate calls; a store holding only some meal
            // types counts as not empty and is left as it is.
            if (mealTypeSettingsRepository.isMealTypeSettingsEmpty()) {
                mealTypeSettingsRepository.save(MealType.entries.map { MealTypeSettingEntity(it, true, it.defaultTime) })
            }
        }
    }
}
