/*
 * Stores log entries tied to a record by data_id. It streams one record's logs newest first by
 * created, and deletes them for one record or for all records.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface LogDao {
    @Query("SELECT * FROM log where data_id = :dataId ORDER BY created DESC")
    fun getLogStream(dataId: String): Flow<List<LogEntity>>

    /**
     * REPLACE lets a log with an existing key overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<LogEntity>)

    @Query("DELETE FROM log where data_id = :dataId")
    suspend fun deleteLogs(dataId: String)

    @Query("DELETE FROM log")
    suspend fun deleteAll()
}
