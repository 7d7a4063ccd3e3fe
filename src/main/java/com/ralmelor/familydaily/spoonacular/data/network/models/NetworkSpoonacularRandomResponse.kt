/*
 * Body of the random recipes call; its recipe list is declared non-null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularRandomResponse(
    val recipes: List<NetworkSpoonacularRecipe>
)
