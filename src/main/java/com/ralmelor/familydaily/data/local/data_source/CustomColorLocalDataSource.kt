/*
 * Gives suspend access to stored custom colors: read all of them, write a list through the DAO's
 * upsert, or delete every row.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.CustomColorDao
import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import javax.inject.Inject

class CustomColorLocalDataSource @Inject constructor(
    private val eventColorDao: CustomColorDao
) {

    suspend fun getAll() = eventColorDao.getAll()

    suspend fun insert(list: List<CustomColorEntity>) = eventColorDao.upsert(list)

    suspend fun clear() = eventColorDao.deleteAll()

}
