/*
 * Request body pairing an account id with a password, both sent under the annotated JSON keys.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("password") val password: String
)
