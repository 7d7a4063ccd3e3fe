/*
 * Groups a meal entity with its item entities, their chef and recipe link rows, and the linked
 * recipes in one value.
 */
package com.ralmelor.familydaily.data.local.db.entities.meal

import com.ralmelor.familydaily.data.local.db.entities.recipe.SavableRecipe

data class SavableMeal(
    val mealEntity: MealEntity,
    val mealItemEntities:List<MealItemEntity>,
    val mealItemChefCrossRefs: List<MealItemChefCrossRef>,
    val mealItemRecipeCrossRefs: List<MealItemRecipeCrossRef>,
    val savableRecipes: List<SavableRecipe>
)
