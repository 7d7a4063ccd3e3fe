/*
 * Describes a shopping unit by its long and short, singular and plural labels, read from JSON
 * through Gson field names.
 */
package com.ralmelor.familydaily.model.shopping

import com.google.gson.annotations.SerializedName

data class ShoppingUnit(val singular: String, val plural: String, @SerializedName("fractionnal") val fractional: Boolean = false,
                        @SerializedName("short_singular")  val shortSingular: String, @SerializedName("short_plural") val shortPlural: String, @SerializedName("null_value") var nullValue: Boolean?) {
    companion object {
        /**
         * Builds a new fallback unit on each call, with every label "No Unit", not fractional and
         * nullValue false.
         */
        fun noUnit() : ShoppingUnit {
            return ShoppingUnit("No Unit", "No Unit", false,
                "No Unit", "No Unit", false)
        }
    }
}
