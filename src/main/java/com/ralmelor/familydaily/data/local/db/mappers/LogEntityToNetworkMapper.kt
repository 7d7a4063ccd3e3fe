/*
 * Converts a stored log row into the network log model by copying its date, profile id and action
 * one to one.
 */
package com.ralmelor.familydaily.data.local.db.mappers

import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class LogEntityToNetworkMapper @Inject constructor(): Mapper<LogEntity, NetworkLog> {
    override fun transform(data: LogEntity): NetworkLog {
        // The values are copied unchanged, and nothing is converted or checked here.
        return NetworkLog(
            date = data.date,
            profileId = data.profileId,
            action = data.action
        )
    }
}
