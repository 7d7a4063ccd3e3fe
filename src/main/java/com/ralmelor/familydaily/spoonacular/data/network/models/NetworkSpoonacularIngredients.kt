/*
 * One recipe ingredient as the API returns it; every field, measures included, may be null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularIngredients(
    val name: String?,
    val original: String?,
    val originalName: String?,
    val amount: Double?,
    val unit: String?,
    val measures: NetworkSpoonacularMeasures?
)
