/*
 * Request body with the same two JSON keys as the change-password body: accountId and password.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName

data class ResetPasswordBody (
    @SerializedName("accountId") val accountId: String,
    @SerializedName("password") val password: String
)
