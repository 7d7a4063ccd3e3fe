/*
 * Mutable builder for CreateProfileBody; any field a caller leaves unset keeps its default of
 * empty string, false or null.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

class CreateProfileBodyBuilder {
	var isMainProfile = false
	var accountId: String = ""
	var email: String? = null
	var name: String = ""
	var color: String = ""
	var autoAcceptEvents: Boolean = false

	/**
	 * Copies the builder's current values into a new CreateProfileBody.
	 */
	fun build() = CreateProfileBody(isMainProfile, accountId, email, name, color, autoAcceptEvents)
}
