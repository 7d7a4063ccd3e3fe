/*
 * Returns, as a Flow, the list items whose due dates fall between two given times. Both bounds go
 * unchanged to the injected local data source, which runs the query and emits its results.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.ListItemsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ListItemsRepository @Inject constructor(
    private val listItemsLocalDataSource: ListItemsLocalDataSource
) {

    fun findItemsForDueDatesBetweenStream(start: Long, end: Long): Flow<List<ListItemEntity>> =
        listItemsLocalDataSource.findItemsForDueDatesBetween(start, end)
}
