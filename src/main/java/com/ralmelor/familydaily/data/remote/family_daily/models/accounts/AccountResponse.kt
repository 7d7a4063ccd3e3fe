/*
 * Holds an account read from the remote service's JSON, with each property bound to its key by
 * SerializedName.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.ProfileResponse

/**
 * Construction needs id, email and apiKey, plus explicit trialEnd and hasPassword; those two are
 * nullable, have no defaults and stay mutable.
 */
data class AccountResponse(
    @SerializedName("id") val id: String,
    @SerializedName("email") val email:String,
    @SerializedName("apiKey") val apiKey:String,
    @SerializedName("dtCreated") val dtCreated: Long?=null,
    @SerializedName("profiles") val profiles: List<ProfileResponse>?=null,
    @SerializedName("sub") val sub: String?=null,
    @SerializedName("trialEnd") var trialEnd: Long?,
    @SerializedName("hasPassword") var hasPassword: Boolean?,
)
