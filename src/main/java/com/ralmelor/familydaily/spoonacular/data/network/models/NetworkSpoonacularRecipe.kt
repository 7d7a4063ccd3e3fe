/*
 * Holds one recipe as read from a JSON response; every field is nullable, so callers must handle
 * any value being absent.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularRecipe(
    val id: Long?,
    val title: String?,
    val readyInMinutes: Int?,
    val servings: Int?,
    val image: String?,
    val extendedIngredients: List<NetworkSpoonacularIngredients>?,
    var analyzedInstructions: List<NetworkSpoonacularInstructions>?
)
