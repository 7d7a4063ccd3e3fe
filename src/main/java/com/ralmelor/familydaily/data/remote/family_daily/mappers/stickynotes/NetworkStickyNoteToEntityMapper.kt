/*
 * Turns a sticky note received from the server into its local database entity. Missing id, title
 * or last-modified date stops the mapping with an exception; missing shared or deleted flags
 * become false, and a missing creator becomes an empty string.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.stickynotes

import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.ext.orNow
import com.ralmelor.familydaily.ext.toDate
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkStickyNoteToEntityMapper @Inject constructor(): Mapper<NetworkStickyNote, StickyNoteEntity> {

    override fun transform(data: NetworkStickyNote) = with(data) {
        // Throws IllegalArgumentException when the server omits the title, and lets title be
        // passed below as non-null.
        requireNotNull(title)
        // Same check for lastModDate, which the date conversion below needs as non-null.
        requireNotNull(lastModDate)
        // Entities built from server data start with synced set to true.
        StickyNoteEntity(
            id = id!!,
            title = title,
            shared = shared ?: false,
            deleted = deleted ?: false,
            lastModDate = lastModDate.toDate().orNow(),
            createdBy = createdBy ?: "",
            synced = true
        )
    }
}
