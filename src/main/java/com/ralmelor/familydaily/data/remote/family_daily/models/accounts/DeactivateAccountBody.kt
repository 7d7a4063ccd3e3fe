/*
 * Request body carrying only the account id, under the JSON key accountId.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

import com.google.gson.annotations.SerializedName

data class DeactivateAccountBody(
    @SerializedName("accountId") val accountId: String
)
