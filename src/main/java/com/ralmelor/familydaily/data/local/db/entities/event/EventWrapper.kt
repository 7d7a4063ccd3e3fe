/*
 * Defines the Room table of events, keyed by id, with title and date columns beside the whole
 * event stored as a string.
 */
package com.ralmelor.familydaily.data.local.db.entities.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.data.local.db.dao.TableNames
import com.ralmelor.familydaily.enums.RecurringMode

/**
 * The recurrence fields until, recurringMode and recurringId may be null, and the synced flag is
 * stored in column updatedSync.
 */
@Entity(tableName = TableNames.EVENT)
data class EventWrapper(
    @PrimaryKey val id: String,
    val title: String,
    val dateStart: Long,
    val dateEnd: Long,
    val until: Long?,
    val recurringMode: RecurringMode?,
    @ColumnInfo(name = "data") val eventEntity: String,
    @ColumnInfo(name = "recurring_id") val recurringId: String?,
    val deleted: Boolean,
    @ColumnInfo(name = "updatedSync") val synced: Boolean
)
