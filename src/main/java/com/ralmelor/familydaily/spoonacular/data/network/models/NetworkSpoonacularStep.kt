/*
 * Holds one numbered instruction step; both the number and the text may be null.
 */
package com.ralmelor.familydaily.spoonacular.data.network.models

data class NetworkSpoonacularStep(
    var number: Int?,
    var step: String?
)
