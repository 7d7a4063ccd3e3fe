/*
 * Holds one calendar's color, sharing, visibility and linked profiles. addOrRemoveProfile toggles
 * a profile in the list, and two mappers pass all seven fields by position into the database and
 * network forms.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.profile.GoogleCalendarSettingsEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarSettings

data class GoogleCalendarSettings(
    var identifier: String? = null,
    var name: String? = null,
    var color: String? = null,
    var shareEnable: Boolean? = null,
    var visibility: Int? = null,
    var profiles: List<String>? = null,
    var lastServerSyncDate: Long? = null,
) {
    fun addOrRemoveProfile(profile: String) {
        // Empty profile names are ignored, so they never enter the list.
        if (profile.isEmpty()) {
            return
        }

        if (profiles == null) {
            profiles = ArrayList()
        }

        // For example, with [a, b], passing a gives [b] and passing c gives [a, b, c]; only the
        // first matching entry is removed.
        val index = profiles?.indexOf(profile)
        if (index != null && index >= 0) {
            profiles = profiles?.toMutableList()?.apply { removeAt(index) }
        } else {
            profiles = profiles?.toMutableList()?.apply { add(profile) }
        }
    }
}

/**
 * Arguments are positional, so their order must match the constructor's parameter order.
 */
fun GoogleCalendarSettings.toEntity() = GoogleCalendarSettingsEntity(
    this.identifier,
    this.name,
    this.color,
    this.shareEnable,
    this.visibility,
    this.profiles,
    this.lastServerSyncDate
)

fun GoogleCalendarSettings.toNetwork() = NetworkGoogleCalendarSettings(
    this.identifier,
    this.name,
    this.color,
    this.shareEnable,
    this.visibility,
    this.profiles,
    this.lastServerSyncDate
)
