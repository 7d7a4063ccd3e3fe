/*
 * Moves sticky notes between their network, entity and external forms around a local data source.
 * Incoming network lists and single external notes are mapped to entities before they are saved,
 * and reads map entities back to external notes. The sync accessors pass StickyNoteToSync rows
 * through without mapping.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.StickyNoteLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.sync.StickyNoteToSync
import com.ralmelor.familydaily.data.local.db.mappers.sticknotes.to_external.StickyNoteEntityToExternalMapper
import com.ralmelor.familydaily.data.remote.family_daily.mappers.stickynotes.NetworkStickyNoteToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.stickynotes.NetworkStickyNote
import com.ralmelor.familydaily.domain.mappers.stickynotes.StickyNoteExternalToStickyNoteEntityMapper
import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StickyNotesRepository @Inject constructor(
    private val stickyNoteDataSource: StickyNoteLocalDataSource,
    internal val entityToExternalMapper : StickyNoteEntityToExternalMapper,
    private val networkToEntityMapper : NetworkStickyNoteToEntityMapper,
    private val externalToEntityMapper: StickyNoteExternalToStickyNoteEntityMapper
) {

    /**
     * Maps the whole list in one call before saving, so the data source only ever receives
     * entities.
     */
    suspend fun save(stickyNotes : List<NetworkStickyNote>) =
        stickyNoteDataSource.save(networkToEntityMapper.transform(stickyNotes))

    suspend fun save(stickyNoteExternal: StickyNoteExternal) =
        stickyNoteDataSource.save(externalToEntityMapper.transform(stickyNoteExternal))

    suspend fun findById(id: String): StickyNoteExternal? =
        stickyNoteDataSource.getStickyNote(id)?.let {entityToExternalMapper.transform(it)}

    fun getAll(): Flow<List<StickyNoteExternal>> {
        // Each emission is sorted by lastModDate ascending before mapping, so the oldest-modified
        // note comes first: dates 5, 2, 9 come out in the order 2, 5, 9.
        return stickyNoteDataSource.getStickyNotesStream().map { entityToExternalMapper.transform(it.sortedBy { it.lastModDate }) }
    }

    suspend fun getStickyNoteToSync(id: String): StickyNoteToSync?
        = stickyNoteDataSource.getStickyNoteToSync(id)

    suspend fun getStickyNotesToSync(): List<StickyNoteToSync> = stickyNoteDataSource.getStickyNotesToSync()
}
