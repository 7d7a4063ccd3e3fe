package com.ralmelor.familydaily.data.remote.family_daily.models.profile

/**
 * All fields nullable; the sync dates are nullable Long values, not parsed timestamps.
 */
data class NetworkGoogleCalendar(
	val googleAccount: String?,
	val identifier: String?,
	val name: String?,
	val shareEnable: Boolean?,
	val visibility: Int?,
	val lastSynchDate: Long?,
	val lastServerSyncDate: Long?,
)
