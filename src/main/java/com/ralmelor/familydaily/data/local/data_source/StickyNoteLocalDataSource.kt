/*
 * Forwards sticky note reads, saves and sync queries to StickyNoteDao; only the stream adds
 * behaviour of its own.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.StickyNoteDao
import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.StickyNoteToSync
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

/**
 * Data source for sticky notes.
 */
class StickyNoteLocalDataSource @Inject constructor(private val stickyNoteDao: StickyNoteDao) {

    suspend fun getStickyNote(id: String) = stickyNoteDao.getStickyNote(id)

    /**
     * distinctUntilChanged drops any emission equal to the previous list, so collectors are not
     * woken when the DAO re-emits identical notes.
     */
    fun getStickyNotesStream() = stickyNoteDao.getStickyNotesStream()
        .distinctUntilChanged()

    /**
     * The list overload and the single-note overload below both forward to the DAO's save.
     */
    suspend fun save(stickyNotes: List<StickyNoteEntity>) {
        stickyNoteDao.save(stickyNotes)
    }

    suspend fun save(stickyNote: StickyNoteEntity) {
        stickyNoteDao.save(stickyNote)
    }

    /**
     * Nullable, so callers must handle an id for which the DAO finds nothing.
     */
    suspend fun getStickyNoteToSync(id: String): StickyNoteToSync? =
        stickyNoteDao.getStickyNoteToSync(id)

    suspend fun getStickyNotesToSync(): List<StickyNoteToSync> = stickyNoteDao.getStickyNotesToSync()
}
