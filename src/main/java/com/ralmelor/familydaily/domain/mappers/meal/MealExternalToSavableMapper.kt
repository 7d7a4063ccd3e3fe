/*
 * Converts one external Meal into the SavableMeal bundle that Room saves. It delegates to the
 * meal, meal item, chef cross-reference and recipe mappers, and it builds the item-to-recipe cross
 * references inline. The meal entity comes out marked as synced. Each item's recipe becomes its
 * own savable recipe.
 */
package com.ralmelor.familydaily.domain.mappers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemRecipeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.meal.SavableMeal
import com.ralmelor.familydaily.domain.mappers.recipe.RecipeToSavableMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Meal
import javax.inject.Inject

/**
 * Performs the necessary field mapping and traversal to convert the external model [Meal] data
 * into the model required to save in Room, [SavableMeal].
 */
class MealExternalToSavableMapper @Inject constructor(
    private val mealExternalToEntityMapper: MealExternalToEntityMapper,
    private val mealItemExternalToEntityMapper: MealItemExternalToEntityMapper,
    private val mealItemChefToEntityMapper: MealItemChefExternalToEntityMapper,
    private val recipeToSavableMapper: RecipeToSavableMapper
) : Mapper<Meal, SavableMeal> {

    /**
     * The chef mapper gives one list per item, which is flattened into a single list. That mapper
     * needs every item id to be non-null.
     */
    override fun transform(data: Meal): SavableMeal {
        return SavableMeal(
            mealEntity = mealExternalToEntityMapper.transform(data),
            mealItemEntities = mealItemExternalToEntityMapper.transform(data),
            mealItemChefCrossRefs = mealItemChefToEntityMapper.transform(data.items).flatten(),
            mealItemRecipeCrossRefs = data.items.map {
                // Every item must carry a recipe, or the !! throws a NullPointerException.
                MealItemRecipeCrossRef(mealItemIdMap = it.id, recipeIdMap = it.recipe!!.id)
            },
            savableRecipes = data.items.mapNotNull { it.recipe }.run(recipeToSavableMapper::transform)
        )
    }

}
