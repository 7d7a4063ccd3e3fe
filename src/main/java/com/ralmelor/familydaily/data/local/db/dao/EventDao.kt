/*
 * Reads and writes calendar events as EventWrapper rows, through one-shot reads and through a Flow
 * that re-emits when the event table changes. Writes use REPLACE, so saving an event whose id
 * already exists swaps out the stored row. Unsynced rows are found by updatedSync = false, and
 * recurring series are read or removed by recurring_id.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import kotlinx.coroutines.flow.Flow

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(eventWrapper: EventWrapper)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(list: List<EventWrapper>)

    @Transaction
    @Query("SELECT * FROM ${TableNames.EVENT}")
    suspend fun getEventWrapper(): List<EventWrapper>

    @Transaction
    @Query("SELECT * FROM ${TableNames.EVENT}")
    fun getEventWrapperStream(): Flow<List<EventWrapper>>

    /**
     * Loads the event with this id, whatever its updatedSync value.
     */
    @Transaction
    @Query("SELECT * FROM ${TableNames.EVENT} WHERE id = :id")
    suspend fun getUnsynchronized(id: String): EventWrapper


    @Transaction
    @Query("SELECT * FROM ${TableNames.EVENT} WHERE updatedSync = false")
    suspend fun getUnsynchronized(): List<EventWrapper>

    @Query("DELETE FROM ${TableNames.EVENT} WHERE recurring_id = :recurringId")
    suspend fun deleteEventsByRecurringId(recurringId: String)

    @Query("DELETE FROM ${TableNames.EVENT}")
    suspend fun deleteAll()

    @Query("SELECT * FROM ${TableNames.EVENT} WHERE recurring_id = :recurringId")
    suspend fun getEventsByRecurringId(recurringId: String): List<EventWrapper>

    /**
     * Returns only the raw data column of one event, as text.
     */
    @Query("SELECT data FROM ${TableNames.EVENT} WHERE id = :id")
    suspend fun getEventDetails(id: String): String
}
