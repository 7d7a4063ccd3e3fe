/*
 * Room table pairing recipeId with favoriteId; the unique index on recipeId alone permits one row
 * per recipe, whatever its favoriteId.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe.relations

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["recipeId", "favoriteId"],
    indices = [Index(value = ["recipeId"], unique = true)]
)
data class RecipeSearchRef(val recipeId: String, val favoriteId: String)
