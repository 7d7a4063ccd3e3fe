/*
 * Pairs an instruction type code with a reassignable list of texts.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.meal

data class NetworkInstructions(
        val type: Int?,
        var texts: List<String>?
)
