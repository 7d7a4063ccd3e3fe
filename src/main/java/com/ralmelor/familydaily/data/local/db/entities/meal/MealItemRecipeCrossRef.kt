package com.ralmelor.familydaily.data.local.db.entities.meal

import androidx.room.Entity

/**
 * Links a meal item to one of its recipes.
 */
@Entity(tableName = "meal_item_recipe_map", primaryKeys = ["mealItemIdMap", "recipeIdMap"])
data class MealItemRecipeCrossRef(
    val mealItemIdMap: String,
    val recipeIdMap: String
)
