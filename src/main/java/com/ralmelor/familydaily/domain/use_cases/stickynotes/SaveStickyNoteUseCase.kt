/*
 * Saves a sticky note, then queues it for network sync. Both steps run in one coroutine on the
 * injected external scope, one after the other.
 */
package com.ralmelor.familydaily.domain.use_cases.stickynotes

import com.ralmelor.familydaily.di.ExternalScope

import com.ralmelor.familydaily.data.local.db.mappers.sync.StickyNoteToSyncToNetworkMapper
import com.ralmelor.familydaily.data.repository.StickyNotesRepository
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import com.ralmelor.familydaily.sync.Synchronizer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveStickyNoteUseCase @Inject constructor(private val stickyNotesRepository: StickyNotesRepository, private var  synchronizer: Synchronizer, private val syncToNetworkMapper: StickyNoteToSyncToNetworkMapper,@ExternalScope private val externalScope: CoroutineScope){
    operator fun invoke (stickyNote: StickyNoteExternal){
        // The work is launched without waiting, so invoke returns before the note is saved or
        // queued.
        externalScope.launch {
            stickyNotesRepository.save(stickyNote)
            // The sync record is read back by id only after save completes, so it reflects the
            // stored note.
            val stickyNoteToSync = stickyNotesRepository.getStickyNoteToSync(stickyNote.id)
            // If no sync record is found, !! throws inside the coroutine and the note is not
            // queued.
            val networkStickyNote = syncToNetworkMapper.transform(stickyNoteToSync!!)
            synchronizer.addStickyNoteToSend(networkStickyNote,true)
        }

    }
}
