/*
 * Expands a network meal into one local meal item entity per item, each tagged with the parent
 * meal's id.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.enums.Reminder
import javax.inject.Inject

class NetworkMealItemToEntityMapper @Inject constructor() {

    fun transform(data: NetworkMeal): List<MealItemEntity> {
        // Null items give an empty list. The meal id is checked inside the loop, so a meal without
        // an id fails only when it has items.
        return data.items.orEmpty().map {
            MealItemEntity(
                id = requireNotNull(it.id),
                mealId = data.id!!,
                chefs = it.chefs,
                reminder = Reminder.reminderOf(it.reminder),
                reminders = it.reminders?.mapNotNull { reminder -> Reminder.reminderOf(reminder) }
            )
        }
    }
}
