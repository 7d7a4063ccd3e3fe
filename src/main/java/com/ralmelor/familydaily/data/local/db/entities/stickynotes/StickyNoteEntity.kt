/*
 * Room table row for a sticky note, keyed by a string id, with flags for deletion, sharing and
 * sync state.
 */
package com.ralmelor.familydaily.data.local.db.entities.stickynotes

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room cannot store Date directly, so lastModDate needs a registered type converter.
 */
@Entity(tableName = "stickyNotes")
data class StickyNoteEntity(
    @PrimaryKey val id: String,
    val title: String,
    val deleted: Boolean,
    val createdBy: String,
    val lastModDate: Date,
    val shared: Boolean,
    val synced: Boolean
)
