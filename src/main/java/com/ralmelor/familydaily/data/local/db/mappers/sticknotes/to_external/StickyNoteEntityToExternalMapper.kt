/*
 * Copies a stored sticky note's id, title, shared flag, deleted flag and creator into the
 * app-facing model. lastModDate, which the network mapper does send, is not carried over here.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sticknotes.to_external

import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import javax.inject.Inject

class StickyNoteEntityToExternalMapper @Inject constructor() : Mapper<StickyNoteEntity, StickyNoteExternal> {
    override fun transform(data: StickyNoteEntity): StickyNoteExternal = data.run {
        StickyNoteExternal(id, title, shared, deleted, createdBy)
    }
}
