@file:JvmName("NetworkLogKt")

package com.ralmelor.familydaily.data.remote.family_daily.models

import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity
import com.ralmelor.familydaily.enums.LogAction
import com.ralmelor.familydaily.model.Log

fun NetworkLog.toExternal() = Log(
    date = date,
    profileId = profileId,
    action = action,
)

/**
 * The stored model keeps only the action's actionName string, and a null action stays null.
 */
fun NetworkLog.toRealm() = com.ralmelor.familydaily.models.Log(
    date = date,
    profileId = profileId,
    action = action?.actionName,
)

fun List<NetworkLog>.toExternal() = map(NetworkLog::toExternal)

/**
 * The stored row of a log of the item [dataId]; its id is made of what the log holds, so the same
 * log received again replaces its row.
 */
fun NetworkLog.toEntity(dataId: String) = LogEntity(
    id = "$dataId-$date-$profileId-${action?.actionName}",
    date = date,
    profileId = profileId.orEmpty(),
    action = action ?: LogAction.ACTION_UNKNOWN,
    dataId = dataId,
)
