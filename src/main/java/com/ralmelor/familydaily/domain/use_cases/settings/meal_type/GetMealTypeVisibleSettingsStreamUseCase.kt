/*
 * Passes through the repository's stream of visible meal type settings with no filtering or
 * mapping of its own; it is the stream form of the list GetMealDetailsSettingsUseCase fetches when
 * given no meal type.
 */
package com.ralmelor.familydaily.domain.use_cases.settings.meal_type

import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMealTypeVisibleSettingsStreamUseCase @Inject constructor(
    private val mealTypeSettingsRepository: MealTypeSettingsRepository
) {
    operator fun invoke(): Flow<List<MealTypeSettingEntity>> =
        mealTypeSettingsRepository.getMealTypeVisibleSettingsStream()
}
