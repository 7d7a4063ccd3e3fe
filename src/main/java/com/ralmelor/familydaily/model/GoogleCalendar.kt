/*
 * Plain holder for one Google calendar's account, identity, sharing, visibility and sync
 * timestamps.
 */
package com.ralmelor.familydaily.model

data class GoogleCalendar(
    var googleAccount: String? = null,
    var identifier: String? = null,
    var name: String? = null,
    var shareEnable: Boolean? = null,
    var visibility: Int? = null,
    var lastSynchDate: Long? = null,
    var lastServerSyncDate: Long? = null
)
