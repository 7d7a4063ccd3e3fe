/*
 * Chooses how a recipe's picture is shown, in this priority: an attached image with a local uri,
 * then an attached image loaded through a Glide URL, then a plain imageUrl, and otherwise none.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.image.MealItemDocumentImageGlideUrlBuilder
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.ui.model.ImageUi

import javax.inject.Inject

class RecipeToImageUiStateMapper @Inject constructor(
        private val mealItemDocumentImageGlideUrlBuilder: MealItemDocumentImageGlideUrlBuilder
) : Mapper<Recipe, ImageUi> {
    override fun transform(recipe: Recipe): ImageUi {
        return if (recipe.image != null) {
            val uri = recipe.image?.uri
            if (uri == null) {
                // The injected builder is shared across calls. All three ids are set again before
                // each build, so ids from an earlier recipe are overwritten.
                with(mealItemDocumentImageGlideUrlBuilder) {
                    mealId = recipe.image!!.mealId
                    mealItemId = recipe.image!!.mealItemId
                    documentId = recipe.image!!.id
                    ImageUi.GlideImage(build())
                }
            } else {
                ImageUi.LocalImage(uri)
            }
        } else if (recipe.imageUrl != null) {
            ImageUi.WebImage(recipe.imageUrl!!)
        } else
            ImageUi.None
    }
}
