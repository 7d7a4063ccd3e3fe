/*
 * Builds a stream of calendar meals between start and end. The stream emits again whenever the
 * meals, the meal type settings or the meal plan display flag changes.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.model.meal.Meal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GetCalendarMealsStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    private val mealTypeSettingsRepository: MealTypeSettingsRepository,
) {
    operator fun invoke(
        start: Long,
        end: Long
    ): Flow<List<Meal>> {
        // combine only starts emitting after all three streams have each produced a value. After
        // that, it recomputes from the latest value of each.
        return combine(
            mealsRepository.getMealsStream(),
            mealTypeSettingsRepository.getMealTypeSettingsStream(),
            calendarSettingsDataStore.isMealPlanDisplayed
        ) { meals, mealTypeSettings, isMealPlanDisplayed ->
            if (!isMealPlanDisplayed) return@combine listOf()
            // Both bounds are inclusive, so a meal dated exactly start or end is kept. Each kept
            // meal has setTimeIfNeeded called with the current meal type settings before the list
            // is emitted.
            meals.filter { meal -> meal.date in (start..end) }
                .also { filteredMeals ->
                    filteredMeals.forEach { it.setTimeIfNeeded(mealTypeSettings) }
                }
        }
    }
}
