/*
 * Turns a sticky note received from outside into a local database row, keeping its id, title,
 * deleted and shared values.
 */
package com.ralmelor.familydaily.domain.mappers.stickynotes

import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import java.util.Date
import javax.inject.Inject

/**
 * A note saved on this device is modified now and waits for the next synchronization.
 */
class StickyNoteExternalToStickyNoteEntityMapper @Inject constructor() : Mapper<StickyNoteExternal, StickyNoteEntity> {
    override fun transform(data: StickyNoteExternal): StickyNoteEntity = data.run {
        // A null createdBy is stored as an empty string. The arguments before synced are
        // positional, so their order must match the entity's constructor.
        StickyNoteEntity(id, title, deleted, createdBy ?: "", Date(), shared, synced = false)
    }
}
