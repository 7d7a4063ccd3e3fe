/*
 * Room row for a profile, with an initials helper.
 */
package com.ralmelor.familydaily.data.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity

/**
 * Several columns are named apart from their properties, such as accountId and isMainProfile.
 * autoAcceptEvents has a SQL default of 0, so rows without a value read as false.
 */
@Entity(tableName = "profile")
data class ProfileEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "accountId") val accountID: String,
    val name: String,
    val email: String?,
    val photo: String?,
    @ColumnInfo(name = "isMainProfile") val mainProfile: Boolean,
    val color: String?,
    @ColumnInfo(defaultValue = "0") val autoAcceptEvents: Boolean,
    val notifications: List<Int>?,
    val disable: Boolean,
    val timezone: String?,
    val calendarSettings: CalendarSettingsEntity?,
    val summaryEmail: Int?
)

/**
 * First two characters of the name, or the whole name when shorter.
 */
fun ProfileEntity.getInitials(): String = name.take(2)
