/*
 * Builds the app's Recipe from a Spoonacular network recipe. Instructions and ingredients are
 * handed to the two injected mappers, and the shopping categories are passed through to the
 * ingredient mapper. The remaining fields are copied across directly.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_external

import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.meal.Recipe
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import com.ralmelor.familydaily.utils.randomId
import javax.inject.Inject

class NetworkSpoonacularRecipeToExternalMapper @Inject constructor(
    private val instructionsMapper: NetworkSpoonacularInstructionsToExternalMapper,
    private val ingredientsMapper: NetworkSpoonacularIngredientsToExternalMapper
) {

    suspend fun transform(
        networkSpoonacularRecipe: NetworkSpoonacularRecipe,
        shoppingCategories: List<ShoppingCatalogCategory>
    ): Recipe {
        // requireNotNull throws IllegalArgumentException when the id or title is missing, so an
        // incomplete network recipe fails here instead of producing a Recipe.
        requireNotNull(networkSpoonacularRecipe.id)
        requireNotNull(networkSpoonacularRecipe.title)

        val instructions =
            networkSpoonacularRecipe.analyzedInstructions?.let {
                // Only the first instruction set from the mapper is kept, and an empty result
                // gives null instructions.
                instructionsMapper.transform(it).firstOrNull()
            }

        val ingredients =
            networkSpoonacularRecipe.extendedIngredients?.let {
                ingredientsMapper.transform(it, shoppingCategories)
            }

        // The local id comes from randomId(), while the Spoonacular id is kept separately as the
        // externalId string.
        return Recipe(
            id = randomId(),
            title = networkSpoonacularRecipe.title ?: "",
            externalId = networkSpoonacularRecipe.id.toString(),
            instructions = instructions,
            ingredients = ingredients,
            cookTime = networkSpoonacularRecipe.readyInMinutes,
            imageUrl = networkSpoonacularRecipe.image,
            servings = networkSpoonacularRecipe.servings
        )
    }
}
