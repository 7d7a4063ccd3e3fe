/*
 * Server-side profile with each property bound to the JSON key of the same name. id, accountId,
 * name, mainProfile and disable are declared non-null, while the others are nullable. summaryEmail
 * defaults to null, and calendarSettings nests a NetworkCalendarSettings object.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
	@SerializedName("id")
	var id: String,
	@SerializedName("accountId")
	var accountId: String,
	@SerializedName("name")
	var name: String,
	@SerializedName("email")
	var email: String?,
	@SerializedName("photo")
	var photo: String?,
	@SerializedName("mainProfile")
	var mainProfile: Boolean,
	@SerializedName("autoAcceptEvents")
	var autoAcceptEvents: Boolean?,
	@SerializedName("color")
	var color: String?,
	@SerializedName("notifications")
	var notifications: List<Int>?,
	@SerializedName("disable")
	var disable: Boolean,
	@SerializedName("timezone")
	var timezone: String?,
	@SerializedName("calendarSettings")
	var calendarSettings: NetworkCalendarSettings?,
	@SerializedName("summaryEmail")
	var summaryEmail: Int? = null
)
