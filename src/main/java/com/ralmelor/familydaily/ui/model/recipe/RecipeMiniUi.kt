/*
 * Compact recipe view data with an id, an optional image, prep time and title, plus the full
 * Recipe.
 */
package com.ralmelor.familydaily.ui.model.recipe

import com.ralmelor.familydaily.model.meal.Recipe

data class RecipeMiniUi(
    val id: String,
    val image: String?,
    val prepTime: String,
    val title: String,
    val recipe: Recipe
)
