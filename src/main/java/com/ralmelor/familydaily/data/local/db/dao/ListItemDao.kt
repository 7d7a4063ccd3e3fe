/*
 * Returns list items whose dueDate falls inside a range as a Flow, and clears the item table.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ListItemDao {

    /**
     * BETWEEN includes both ends: with start 100 and end 200, dueDate 100 and dueDate 200 both
     * match. Null due dates never match.
     */
    @Query("SELECT * FROM list_listItem WHERE dueDate BETWEEN :start AND :end")
    fun findItemsForDueDatesBetween(start: Long, end: Long): Flow<List<ListItemEntity>>

    @Query("DELETE FROM list_listItem")
    suspend fun deleteAll()
}
