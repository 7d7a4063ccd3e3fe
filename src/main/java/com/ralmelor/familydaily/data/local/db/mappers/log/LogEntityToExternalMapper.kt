/*
 * Converts a stored log row into the app's Log model, passing its date, profile id and action
 * through unchanged and in constructor order.
 */
package com.ralmelor.familydaily.data.local.db.mappers.log

import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Log
import javax.inject.Inject

class LogEntityToExternalMapper @Inject constructor() : Mapper<LogEntity, Log> {
    override fun transform(data: LogEntity): Log {
        return with(data) {
            Log(date, profileId, action)
        }
    }
}
