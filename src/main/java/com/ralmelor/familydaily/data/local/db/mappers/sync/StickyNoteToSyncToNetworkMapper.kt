/*
 * Sends a sticky note queued for sync by passing its stickyNote to
 * StickyNoteEntityToNetworkMapper. Because the stored-note conversion is reused, any change there
 * also changes what this sync path sends.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sync

import com.ralmelor.familydaily.data.local.db.entities.sync.StickyNoteToSync
import com.ralmelor.familydaily.data.local.db.mappers.sticknotes.to_network.StickyNoteEntityToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class StickyNoteToSyncToNetworkMapper @Inject constructor(
    private val stickyNoteEntityToNetworkMapper: StickyNoteEntityToNetworkMapper
) : Mapper<StickyNoteToSync, NetworkStickyNote> {
    override fun transform(data: StickyNoteToSync): NetworkStickyNote = stickyNoteEntityToNetworkMapper.transform(data.stickyNote)
}
