/*
 * Carries one nullable integer bound to the summaryEmail JSON key.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.google.gson.annotations.SerializedName

data class NetworkSummaryEmail(
    @SerializedName("summaryEmail")
    val summaryEmail: Int?
)
