/*
 * Streams list items whose due dates fall between two Long bounds and can clear every item; the
 * work goes to the list item DAO.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.ListItemDao
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListItemsLocalDataSource @Inject constructor(
    private val listItemDao: ListItemDao
) {
    fun findItemsForDueDatesBetween(start: Long, end: Long): Flow<List<ListItemEntity>> = listItemDao.findItemsForDueDatesBetween(
        start,
        end
    )

    // Does nothing
    fun save(entities: List<ListItemEntity>) {
    }

    suspend fun clear() = listItemDao.deleteAll()

}
