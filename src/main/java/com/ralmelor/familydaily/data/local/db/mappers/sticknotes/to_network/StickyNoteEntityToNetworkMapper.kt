/*
 * Converts a stored sticky note into the payload sent to the server. This conversion is also
 * reused by the sync mapper for queued sticky notes.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sticknotes.to_network

import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class StickyNoteEntityToNetworkMapper @Inject constructor() : Mapper<StickyNoteEntity, NetworkStickyNote> {
    override fun transform(data: StickyNoteEntity): NetworkStickyNote = data.run {
        // lastModDate is sent as its time value rather than as the object itself. The shared flag
        // moves to the last position.
        NetworkStickyNote(id, title, deleted, createdBy, lastModDate.time, shared)
    }
}
