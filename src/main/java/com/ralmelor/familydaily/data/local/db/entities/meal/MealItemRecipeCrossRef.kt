package com.ralmelor.familydaily.data.local.db.entities.meal

/**
 * Links a meal item to one of its recipes.
 */
data class MealItemRecipeCrossRef(
    val mealItemIdMap: String,
    val recipeIdMap: String
)
