/*
 * Gives the logs of one list as a Flow taken straight from the local data source, with no mapping
 * or filtering in between.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.LogsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LogsRepository @Inject constructor(
    private val logsDataSource: LogsLocalDataSource,
) {

    fun getListLogs(listId: String): Flow<List<LogEntity>> {
        return logsDataSource.getLogsByListId(listId)
    }
}
