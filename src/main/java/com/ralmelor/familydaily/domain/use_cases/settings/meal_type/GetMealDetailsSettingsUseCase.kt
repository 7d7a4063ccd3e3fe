/*
 * Fetches meal type settings once from MealTypeSettingsRepository, either for a single meal type
 * or for all visible ones.
 */
package com.ralmelor.familydaily.domain.use_cases.settings.meal_type

import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.enums.MealType
import javax.inject.Inject

/**
 * The setting of [mealType] alone when one is given, otherwise every visible meal type setting.
 */
class GetMealDetailsSettingsUseCase @Inject constructor(
    private val mealTypeSettingsRepository: MealTypeSettingsRepository
) {
    /**
     * listOfNotNull turns a missing stored setting into an empty list rather than a null element;
     * unlike GetMealTypeSettingUseCase, no default entity is made up here.
     */
    suspend operator fun invoke(mealType: MealType?): List<MealTypeSettingEntity> =
        if (mealType != null) listOfNotNull(mealTypeSettingsRepository.getMealTypeSetting(mealType))
        else mealTypeSettingsRepository.getMealTypeVisibleSettings()
}
