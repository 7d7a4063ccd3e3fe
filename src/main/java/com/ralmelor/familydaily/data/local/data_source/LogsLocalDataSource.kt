/*
 * Reads a list's logs as a stream without repeated equal emissions, and writes or clears logs
 * through the log DAO.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.LogDao
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableLogs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Logs are read per list, and saved with the list that brings them.
 */
class LogsLocalDataSource @Inject constructor(
    private val logDao: LogDao
) {

    fun getLogsByListId(listId: String): Flow<List<LogEntity>> = logDao.getLogStream(listId).distinctUntilChanged()

    suspend fun clear() = logDao.deleteAll()

    /**
     * Each bundle's logs are flattened into one list for a single insert; for example, bundles
     * holding 2 and 3 logs give 5 entities.
     */
    fun save(logs: List<SavableLogs>) = logDao.insertAll(logs.flatMap { it.logs })

}
