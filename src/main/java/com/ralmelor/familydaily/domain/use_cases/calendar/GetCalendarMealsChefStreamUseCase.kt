/*
 * Produces the meal items shown in the calendar for a window. While the meal plan setting is on,
 * meals dated inside start..end inclusive are flattened into their items. Only items with at least
 * one chef whose id is among the displayed profiles are kept.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.model.meal.MealItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Gets the meal items in the given range whose chefs include a displayed profile
 */
class GetCalendarMealsChefStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore
) {
    operator fun invoke(
        start: Long,
        end: Long
    ): Flow<List<MealItem>> {
        // Re-emits whenever the meals, the display flag or the profile ids change.
        return combine(
            mealsRepository.getMealsStream(),
            calendarSettingsDataStore.isMealPlanDisplayed,
            calendarSettingsDataStore.calendarProfilesIds
        ) { meals, isMealsPlanDisplayed, idsToDisplay ->
            if (isMealsPlanDisplayed) {
                // A meal with a null date is treated as outside the window and is dropped.
                meals
                    .filter { it.date?.let { date -> date in start..end } ?: false }
                    .flatMap { it.items }
                    .filter {
                        // A null chefs list counts as no match, so such items are dropped.
                        it.chefs?.any { profile -> profile.id in idsToDisplay } ?: false
                    }
            } else {
                emptyList()
            }
        }
    }
}
