package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemEntity

/**
 * One meal item with its recipe bundle and chef profiles; chefs may be empty.
 */
data class MealItemToSync(
    val mealItemEntity: MealItemEntity,
    val recipeData: RecipeToSync,
    val chefs: List<ProfileEntity>

)
