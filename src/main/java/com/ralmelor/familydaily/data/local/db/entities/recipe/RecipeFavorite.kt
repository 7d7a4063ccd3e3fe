/*
 * Records a recipe id in the RecipeFavorite table.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "RecipeFavorite",
    foreignKeys = [
        ForeignKey(
            entity = RecipeEntity::class,
            parentColumns = ["_id"],
            childColumns = ["r_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * The recipe id is the key, so a recipe appears at most once; cascade deletes drop the row along
 * with its recipe.
 */
data class RecipeFavorite(
    @PrimaryKey
    @ColumnInfo(name = "r_id")
    val recipeId: String
)
