/*
 * Adds lookup helpers over lists of people and converts a People into NetworkPeople, sending each
 * enum as its numeric code.
 */
@file:JvmName("PeopleKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkPeople

fun List<People>.findById(id: String) = firstOrNull { it.id == id }
val List<People>.ids: List<String> get() = map { it.id }

fun People.toNetwork(): NetworkPeople {
    // A null override map still yields an empty map, never null.
    val networkEx = HashMap<String, Int>()
    exResponse?.forEach {
        networkEx[it.key] = it.value.number
    }
    return NetworkPeople(
        id,
        state?.number,
        response?.number,
        networkEx
    )
}
