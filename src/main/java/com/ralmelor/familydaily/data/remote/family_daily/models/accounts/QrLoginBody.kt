/*
 * Groups an account id, an API key and a profile id, none of them carrying SerializedName
 * annotations.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.accounts

data class QrLoginBody(
    val accountId:String,
    val apiKey:String,
    val profileId:String
)
