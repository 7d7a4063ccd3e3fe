/*
 * Instructions of a recipe as returned; the step list may be null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularInstructions(
    val steps: List<NetworkSpoonacularStep>?
)
