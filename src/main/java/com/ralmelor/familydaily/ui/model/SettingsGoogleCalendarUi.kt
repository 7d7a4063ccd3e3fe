/*
 * A settings list row for one Google Calendar with id, color and title; sharing, last sync time
 * and view mode default to off or null.
 */
package com.ralmelor.familydaily.ui.model

import com.ralmelor.familydaily.ui.model.adapter.Item

data class SettingsGoogleCalendarUi(
    val id: String,
    val color: String,
    val title: String,
    val shareEnable: Boolean = false,
    val lastServerSyncDate: Long? = null,
    val isViewMode: Boolean = false
) : Item()
