/*
 * Records a recipe id in the RecipeRecent table.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "RecipeRecent",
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
 * Keyed by the recipe id, so adding the same recipe twice conflicts; the cascade drops the row
 * when its recipe is deleted.
 */
data class RecipeRecent(
    @PrimaryKey
    @ColumnInfo(name = "r_id")
    val recipeId: String
)
