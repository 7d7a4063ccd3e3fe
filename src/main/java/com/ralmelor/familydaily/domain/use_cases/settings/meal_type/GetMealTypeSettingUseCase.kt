/*
 * Reads the stored setting of one meal type and never returns null: the repository's entity is
 * used when present, else one is built from the meal type's defaultTime, which this method doesn't
 * save.
 */
package com.ralmelor.familydaily.domain.use_cases.settings.meal_type

import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.enums.MealType
import javax.inject.Inject

class GetMealTypeSettingUseCase @Inject constructor(
    private val mealTypeSettingsRepository: MealTypeSettingsRepository
) {

    /**
     * A meal type without a stored setting is visible at its default time.
     */
    suspend operator fun invoke(mealType: MealType): MealTypeSettingEntity =
        mealTypeSettingsRepository.getMealTypeSetting(mealType)
            ?: MealTypeSettingEntity(mealType, true, mealType.defaultTime)
}
