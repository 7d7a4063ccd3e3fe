/*
 * Keeps calendar entries as GoogleCalendarEntity rows and reads the whole table either as a Flow
 * or once. The batch insert uses REPLACE, so a row with an existing key swaps out the stored one,
 * and deleteAll removes every row.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GoogleCalendarDao {

    @Transaction
    @Query("SELECT * FROM ${TableNames.GOOGLE_CALENDAR}")
    abstract fun getStream(): Flow<List<GoogleCalendarEntity>>

    @Transaction
    @Query("SELECT * FROM ${TableNames.GOOGLE_CALENDAR}")
    abstract suspend fun getAll(): List<GoogleCalendarEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(listGoogleCalendarEntities: List<GoogleCalendarEntity>)

    @Transaction
    @Query("DELETE FROM ${TableNames.GOOGLE_CALENDAR}")
    abstract suspend fun deleteAll()
}
