/*
 * Converts NetworkPeople into two People models: toExternal turns the integer codes into
 * EventState and EventResponse values, while toRealm keeps state and response as raw integers.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.event

import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.model.People

fun NetworkPeople.toExternal(): People {
    val responses = hashMapOf<String, EventResponse>()
    // A null exResponse leaves the map empty rather than failing.
    exResponse?.forEach { (key, value) ->
        responses[key] = EventResponse.toEventResponse(value)
    }
    // Throws if id is null, while a null state or response stays null.
    return People(
        id!!,
        state?.let { EventState.toEventState(it) },
        response?.let { EventResponse.toEventResponse(it) },
        responses
    )
}

fun NetworkPeople.toRealm(): com.ralmelor.familydaily.models.People {
    val responses = hashMapOf<String, EventResponse>()
    exResponse?.forEach { (key, value) ->
        responses[key] = EventResponse.toEventResponse(value)
    }
    return com.ralmelor.familydaily.models.People(id!!, state, response)
}

/**
 * Throws on the first element whose id is null.
 */
fun List<NetworkPeople>.toExternal(): List<People> {
    return map { it.toExternal() }
}
