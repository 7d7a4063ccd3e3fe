/*
 * Room data access for the stickyNotes table. It observes notes as a Flow and reads notes in their
 * sync shape. Both save overloads funnel into the shared upsert helper. New notes are inserted,
 * and notes whose insert was ignored because they already exist are updated.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ralmelor.familydaily.data.local.db.entities.stickynotes.StickyNoteEntity
import com.ralmelor.familydaily.data.local.db.entities.sync.StickyNoteToSync
import kotlinx.coroutines.flow.Flow

@Dao
interface StickyNoteDao {
    @Transaction
    @Query("SELECT * FROM stickyNotes")
    fun getStickyNotesStream(): Flow<List<StickyNoteEntity>>

    @Query("SELECT * FROM stickyNotes")
    suspend fun getStickyNotesToSync(): List<StickyNoteToSync>

    @Transaction
    @Query("SELECT * FROM stickyNotes WHERE id = :id")
    suspend fun getStickyNoteToSync(id: String): StickyNoteToSync?

    @Transaction
    @Query("SELECT * FROM stickyNotes WHERE id = :id")
    suspend fun getStickyNote(id: String): StickyNoteEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(entities: List<StickyNoteEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entities: List<StickyNoteEntity>)

    /**
     * Wraps the note in a one-item list so single and bulk saves share one path.
     */
    @Transaction
    suspend fun save(entity: StickyNoteEntity) {
        save(listOf(entity))
    }

    @Transaction
    suspend fun save(entity: List<StickyNoteEntity>) {
        // Insert returns -1 for existing ids; only those notes go to update.
        upsert(entity, insertMany = ::insert,updateMany = ::update)
    }

    @Query("DELETE FROM stickyNotes")
    suspend fun deleteAll()
}
