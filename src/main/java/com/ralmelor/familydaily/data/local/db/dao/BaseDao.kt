package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseDao<T> {

    /**
     * REPLACE overwrites a row that has the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entity: List<T>)

    @Update
    suspend fun update(entity: T)

    /**
     * Only rows that already exist are updated, and missing rows are not inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: List<T>)

    @Delete
    fun delete(entity: T) // DO NOT USE suspend , if you want to do it in suspended function is okay

    @Delete
    suspend fun delete(entity: List<T>)
}
