/*
 * Body of the search call; unlike the random call, its results may be null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularSearchResponse(
    val results: List<NetworkSpoonacularRecipe>?
)
