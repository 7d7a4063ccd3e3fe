package com.ralmelor.familydaily.data.local.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity

@Entity(tableName = "profiles")
data class ProfileEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "accountId") val accountID: String,
    val name: String,
    val email: String?,
    val photo: String?,
    val mainProfile: Boolean,
    val color: String?,
    val autoAcceptEvents: Boolean,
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
