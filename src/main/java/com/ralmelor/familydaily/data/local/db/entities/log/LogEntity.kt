/*
 * Defines the log table: one row per action a profile performed at a time, keyed by a string id.
 */
package com.ralmelor.familydaily.data.local.db.entities.log

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.LogAction

/**
 * Column names differ from properties: date is stored as created, and dataId is nullable and
 * defaults to null.
 */
@Entity(tableName = "log")
data class LogEntity(
    @PrimaryKey @ColumnInfo(name = "id") var id: String,
    @ColumnInfo(name = "created") var date: Long,
    @ColumnInfo(name = "profile_id") var profileId: String,
    @ColumnInfo(name = "action") var action: LogAction,
    @ColumnInfo(name = "data_id") var dataId: String? = null
)
