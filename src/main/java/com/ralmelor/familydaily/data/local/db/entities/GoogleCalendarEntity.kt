/*
 * Room row for one imported calendar, mapped to the model through toExternal.
 */
package com.ralmelor.familydaily.data.local.db.entities

import androidx.room.Entity
import com.ralmelor.familydaily.data.local.db.dao.TableNames
import com.ralmelor.familydaily.model.GoogleCalendar

/**
 * A Google calendar imported on this device, keyed by its account and identifier.
 */
@Entity(tableName = TableNames.GOOGLE_CALENDAR, primaryKeys = ["googleAccount", "identifier"])
data class GoogleCalendarEntity(
    val googleAccount: String,
    val identifier: String,
    val name: String?,
    val shareEnable: Boolean?,
    val visibility: Int?,
    val lastSynchDate: Long?,
    val lastServerSyncDate: Long?
)

/**
 * Copies every field one for one, with no defaults filled in.
 */
fun GoogleCalendarEntity.toExternal() = GoogleCalendar(
    googleAccount = googleAccount,
    identifier = identifier,
    name = name,
    shareEnable = shareEnable,
    visibility = visibility,
    lastSynchDate = lastSynchDate,
    lastServerSyncDate = lastServerSyncDate
)
