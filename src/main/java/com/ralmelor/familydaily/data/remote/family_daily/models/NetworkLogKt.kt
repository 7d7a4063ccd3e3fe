@file:JvmName("NetworkLogKt")

package com.ralmelor.familydaily.data.remote.family_daily.models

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
