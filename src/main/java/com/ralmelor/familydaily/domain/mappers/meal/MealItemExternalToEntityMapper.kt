package com.ralmelor.familydaily.domain.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject

/**
 * This is an abstraction mapping from a [Meal] to potentially a list of individual
 * [MealItemEntity] objects.
 *
 * This mapper is NOT set as a [Mapper] because it requires the parent identifier for later
 * reference.
 * So specifically, this operates on a single model.
 */
class MealItemExternalToEntityMapper @Inject constructor() {

    /**
     * The parent meal id is copied onto each item, which is why this takes the whole meal instead
     * of one item. An empty items list gives an empty result.
     */
    fun transform(data: Meal): List<MealItemEntity> = data.items.map { mealItem ->
        with(mealItem) {
            // Null chefs keep chefs null instead of an empty list, unlike the chef cross
            // reference mapper.
            MealItemEntity(
                id = id,
                mealId = data.id,
                chefs = chefs?.map { it.id },
                reminder = reminder,
                reminders = reminders
            )
        }
    }
}
