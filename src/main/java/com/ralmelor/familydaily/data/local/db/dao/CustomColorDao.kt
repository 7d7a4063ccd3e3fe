/*
 * Room access to the customColor table: read every row, upsert a list by primary key, or clear the
 * table.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity

@Dao
interface CustomColorDao {
    @Query("SELECT * FROM customColor")
    suspend fun getAll(): List<CustomColorEntity>?

    @Upsert
    suspend fun upsert(list: List<CustomColorEntity>)

    @Query("DELETE FROM customColor")
    suspend fun deleteAll()
}
