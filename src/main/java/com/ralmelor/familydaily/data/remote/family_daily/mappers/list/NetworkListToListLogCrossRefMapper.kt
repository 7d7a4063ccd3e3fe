/*
 * Links each log of a list to that list: it builds one cross ref per log, carrying the log's id
 * and profile id, and an empty log list gives none.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.log.LogCrossRef
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import javax.inject.Inject

class NetworkListToListLogCrossRefMapper @Inject constructor() {
    fun transform(listId: String, entities: List<LogEntity>) = entities.map {
        LogCrossRef(logId = it.id, profileId =  it.profileId, dataId = listId)
    }
}
