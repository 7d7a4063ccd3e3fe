package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Holds a whole recipe copy in its own table, keyed separately from the recipe's own id.
 */
@Entity(tableName = "NewRecipe")
data class NewRecipeEntity(
    @PrimaryKey
    @ColumnInfo(name = "_id")
    val id: String,
    // Prefixed so the embedded recipe's "_id" does not clash with this entity's key
    @Embedded(prefix = "recipe_")
    val recipe: RecipeEntity
)
