/*
 * Wraps one sticky note row with @Embedded, so Room maps its columns straight into this holder.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity

data class StickyNoteToSync (
    @Embedded
    val stickyNote: StickyNoteEntity,
)
