/*
 * Request body for creating a profile: Gson writes each property under its @SerializedName key,
 * and email is the only field that may be null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.google.gson.annotations.SerializedName

data class CreateProfileBody(
	@SerializedName("mainProfile")
	val mainProfile: Boolean,
	@SerializedName("accountId")
	val accountId: String,
	@SerializedName("email")
	val email: String?,
	@SerializedName("name")
	val name: String,
	@SerializedName("color")
	val color: String,
	@SerializedName("autoAcceptEvents")
	val autoAcceptEvents: Boolean,
)
