/*
 * Builds the network form of a meal item queued for sync. The nested recipe data goes through the
 * injected recipe mapper, chefs are reduced to their ids, and each reminder wrapper is unwrapped
 * to its value.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_network

import com.ralmelor.familydaily.data.local.db.entities.sync.MealItemToSync
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMealItem
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class MealItemToSyncToNetworkMapper @Inject constructor(
    private val recipeDataToNetworkMapper: RecipeToSyncToNetworkMapper
) : Mapper<MealItemToSync, NetworkMealItem> {
    override fun transform(data: MealItemToSync): NetworkMealItem {
        val mealItemEntity = data.mealItemEntity

        var recipeNetwork = recipeDataToNetworkMapper.transform(data.recipeData)
        // Reminder and reminders stay null when the entity's values are null, and an empty chef
        // list gives an empty id list.
        return NetworkMealItem(
            id = mealItemEntity.id,
            recipe = recipeNetwork,
            chefs = data.chefs.map { it.id },
            reminder = mealItemEntity.reminder?.value,
            reminders = mealItemEntity.reminders?.map { it.value }
        )
    }
}
