/*
 * Changes a meal's time by loading or creating the meal and passing it to the shared meal save
 * path.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject

/**
 * Sets the time of the meal [mealId]; a slot with no stored meal yet gets a new meal of [type] on
 * [date]. The change is saved and sent like any other meal change.
 */
class UpdateMealTimeUseCase @Inject constructor(
    private val mealsRepository: MealsRepository,
    private val saveMeals: SaveMealsUseCase
) {
    suspend operator fun invoke(mealId: String, type: MealType, date: Long, timeInMillis: Long) {
        val meal = mealsRepository.getMealData(mealId)
            ?.let { mealsRepository.mealDataToExternalMapper.transform(it) }
            ?: Meal(id = mealId, date = date, type = type)
        // Only the time is changed. All other fields keep their stored or default values.
        meal.mealTime = timeInMillis
        // saveMeals returns before the write, so the time may not be stored yet when this function
        // returns.
        saveMeals(listOf(meal))
    }
}
