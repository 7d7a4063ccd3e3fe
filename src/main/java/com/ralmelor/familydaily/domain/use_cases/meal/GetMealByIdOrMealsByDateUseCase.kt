/*
 * Loads the meals for the meal details screen in one of two modes, chosen by args.isSingleMeal.
 * All meal data goes through the repository's mapper.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.meal.Meal
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsArgs
import javax.inject.Inject

/**
 * One meal when the arguments name a meal and its type (a new, empty one if it is not stored yet),
 * otherwise every meal of the arguments' day.
 */
class GetMealByIdOrMealsByDateUseCase @Inject constructor(
    private val mealsRepository: MealsRepository
) {
    suspend operator fun invoke(args: MealsDetailsArgs): List<Meal> {
        val mapper = mealsRepository.mealDataToExternalMapper
        // In single mode, mealId and mealType must be non-null, or the !! throws.
        if (args.isSingleMeal) {
            // A missing stored meal gives an unsaved Meal built from the arguments. Nothing is
            // written here.
            val meal = mealsRepository.getMealData(args.mealId!!)?.let { mapper.transform(it) }
                ?: Meal(id = args.mealId, date = args.date, type = args.mealType!!)
            return listOf(meal)
        }
        // Covers the whole calendar day of args.date. Deleted meals are dropped before mapping.
        return mealsRepository.getMealsData(
            args.date.toCalendar().startOfDay().timeInMillis,
            args.date.toCalendar().endOfDay().timeInMillis
        ).filter { it.mealEntity.deleted != true }.map { mapper.transform(it) }
    }
}
