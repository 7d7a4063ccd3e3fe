/*
 * Holds an amount with its long and short unit names, each possibly null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class SpoonacularMeasure(
    var amount: Double?,
    var unitLong: String?,
    var unitShort: String?
)
