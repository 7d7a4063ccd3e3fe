/*
 * Gates the home screen's meal stream behind the meal-plan display setting. combine re-emits
 * whenever the meals or the flag change, and nothing is emitted until both have produced a value.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.data_store.HomeSettingsDataStore
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Each invoke builds a new cold flow. The repository stream is requested with no date range here.
 */
class GetHomeMealDataStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val homeSettingsDataStore: HomeSettingsDataStore
) {

    /**
     * Empty while the home settings hide this content.
     */
    operator fun invoke(): Flow<List<MealData>> =
        combine(mealsRepository.getMealsDataStream(), homeSettingsDataStore.isMealPlanDisplayed) { items, isDisplayed ->
            if (isDisplayed) items else emptyList()
        }
}
