/*
 * Passes the stored meal data to the calendar while the meal plan setting is on, and emits an
 * empty list while it is off. Because of combine, it re-emits whenever either the meal data or the
 * setting changes.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.repository.MealsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Gets the meal data stream, empty when the meal plan is hidden in the calendar
 */
class GetCalendarMealDataStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {
    operator fun invoke(): Flow<List<MealData>> {
        return combine(
            mealsRepository.getMealsDataStream(),
            calendarSettingsDataStore.isMealPlanDisplayed
        ) { mealsData, isMealsDisplayed ->
            if (isMealsDisplayed) {
                mealsData
            } else emptyList()
        }
    }
}
