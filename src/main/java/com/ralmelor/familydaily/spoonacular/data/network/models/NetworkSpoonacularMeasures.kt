/*
 * An ingredient's amount in US and metric units; either may be null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularMeasures(
    val us: SpoonacularMeasure?,
    val metric: SpoonacularMeasure?
)
