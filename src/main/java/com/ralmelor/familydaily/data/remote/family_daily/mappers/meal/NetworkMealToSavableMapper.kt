/*
 * Assembles everything needed to store one network meal locally: the meal row, its item rows, chef
 * and recipe cross-refs, and the savable data of each referenced recipe. Each part comes from an
 * injected mapper. All of them read the same items list, so a null items list gives empty
 * collections rather than failures.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.SavableMeal
import com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe.NetworkRecipeToSavableMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkMeal
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkMealToSavableMapper @Inject constructor(
    private val networkMealToEntityMapper: NetworkMealToEntityMapper,
    private val networkMealItemToEntityMapper: NetworkMealItemToEntityMapper,
    private val networkMealItemChefToEntityMapper: NetworkMealItemChefToEntityMapper,
    private val networkMealItemRecipeToCrossRefMapper: NetworkMealItemRecipeToCrossRefMapper,
    private val networkRecipeToSavableMapper: NetworkRecipeToSavableMapper
) : Mapper<NetworkMeal, SavableMeal> {

    override fun transform(data: NetworkMeal): SavableMeal {
        val mealItems = data.items.orEmpty()
        val mealEntity = networkMealToEntityMapper.transform(data)
        val mealItemEntities = networkMealItemToEntityMapper.transform(data)
        // Each item gives its own list of chef cross-refs, and flatten joins them, so two items
        // with two chefs each give four rows.
        val mealItemChefCrossRefs = networkMealItemChefToEntityMapper.transform(mealItems).flatten()
        // Only items with a recipe are passed to the recipe cross-ref mapper. Items without a
        // recipe add no cross-ref.
        val mealItemRecipeCrossRefs = networkMealItemRecipeToCrossRefMapper.transform(mealItems.filter { it.recipe != null })
        val savableRecipes = networkRecipeToSavableMapper.transform(mealItems.mapNotNull { it.recipe })
        return SavableMeal(mealEntity, mealItemEntities, mealItemChefCrossRefs, mealItemRecipeCrossRefs, savableRecipes)
    }
}
