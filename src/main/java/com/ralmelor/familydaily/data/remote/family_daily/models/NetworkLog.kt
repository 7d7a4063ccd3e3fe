/*
 * Carries one log record from the server: when it happened, which profile did it, and what action.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.enums.LogAction

data class NetworkLog(
    @SerializedName("date")
    val date: Long,
    @SerializedName("profileId")
    val profileId: String?,
    @SerializedName("action")
    val action: LogAction?,
)
