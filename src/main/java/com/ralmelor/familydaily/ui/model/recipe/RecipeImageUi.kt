/*
 * Holds a recipe's image and imageUrl, either of which may be null.
 */
package com.ralmelor.familydaily.ui.model.recipe

data class RecipeImageUi(
    val image: String?,
    val imageUrl: String?
)
