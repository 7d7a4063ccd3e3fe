package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Marks a recipe as one of the random recipes fetched for exploring.
 */
@Entity(tableName = "random_recipes_recipes")
data class RandomRecipeEntity(
    @PrimaryKey @ColumnInfo(name = "recipe_id") val recipeId: String
)
