/*
 * Request body for account creation, sent under the annotated JSON keys.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName

/**
 * Password and googleId are both nullable, force is false unless set, and trialEnd must always be
 * given.
 */
data class CreateAccountBody(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String?,
    @SerializedName("googleId") val googleId: String?,
    @SerializedName("force") val force: Boolean = false,
    @SerializedName("trialEnd") val trialEnd: Long
)
