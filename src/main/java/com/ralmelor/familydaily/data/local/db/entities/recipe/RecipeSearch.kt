/*
 * Records a recipe id in the RecipeSearch table.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "RecipeSearch",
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
 * With the recipe id as key, each recipe has at most one row, removed by the cascade when the
 * recipe is deleted.
 */
data class RecipeSearch(
    @PrimaryKey
    @ColumnInfo(name = "r_id")
    val recipeId: String
)
