/*
 * Reads and saves custom colours through the local data source, mapping network colours to
 * entities on the way in.
 */
package com.ralmelor.familydaily.data.repository

import com.ralmelor.familydaily.data.local.data_source.CustomColorLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.settings.CustomColorEntity
import com.ralmelor.familydaily.data.remote.family_daily.mappers.customization.NetworkCustomColorToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomColor
import javax.inject.Inject

class CustomColorRepository @Inject constructor(
    private val customColorLocalDataSource: CustomColorLocalDataSource,
    private val networkCustomColorToEntityMapper: NetworkCustomColorToEntityMapper
) {

    /**
     * A null result from the source becomes an empty list.
     */
    suspend fun getCustomColors(): List<CustomColorEntity> = customColorLocalDataSource.getAll().orEmpty()

    /**
     * Maps each network colour to an entity, then inserts them all in one call.
     */
    suspend fun saveNetwork(networkCustomColors: List<NetworkCustomColor>) =
        customColorLocalDataSource.insert(networkCustomColors.map { networkCustomColorToEntityMapper.transform(it) })

    suspend fun save(customColors: List<CustomColorEntity>) = customColorLocalDataSource.insert(customColors)

    suspend fun reset() = customColorLocalDataSource.clear()
}
