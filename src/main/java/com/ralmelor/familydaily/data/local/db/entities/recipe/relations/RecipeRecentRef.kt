/*
 * Room table pairing each recipeId with one Long date; the recipeId key allows at most one row per
 * recipe.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe.relations

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["recipeId"],
    indices = [Index(value = ["recipeId"], unique = true)]
)
data class RecipeRecentRef(val recipeId: String, val date: Long)
