/*
 * Room table of recipe ids: recipeId is both primary key and unique index, so each recipe appears
 * at most once.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe.relations

import androidx.room.Entity
import androidx.room.Index

@Entity(
    primaryKeys = ["recipeId"],
    indices = [Index(value = ["recipeId"], unique = true)]
)
data class RecipeNewRef(val recipeId: String)
