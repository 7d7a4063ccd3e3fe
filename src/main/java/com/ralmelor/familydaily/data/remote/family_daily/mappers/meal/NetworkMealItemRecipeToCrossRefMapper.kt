/*
 * Builds the single cross-ref that links a meal item's id to its recipe's id.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemRecipeCrossRef
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMealItem
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkMealItemRecipeToCrossRefMapper @Inject constructor() : Mapper<NetworkMealItem, MealItemRecipeCrossRef> {

    override fun transform(data: NetworkMealItem): MealItemRecipeCrossRef {
        // Throws if the item id, its recipe or the recipe id is null, so callers must pass only
        // items that have a recipe.
        return MealItemRecipeCrossRef(requireNotNull(data.id), data.recipe?.id!!)
    }
}
