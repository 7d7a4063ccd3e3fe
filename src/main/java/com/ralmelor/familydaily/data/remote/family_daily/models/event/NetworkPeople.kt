/*
 * Nullable record of an id, a state, a response code and keyed extra responses.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.event

import java.util.HashMap

data class NetworkPeople(
    val id: String?,
    val state: Int?,
    val response: Int?,
    val exResponse: HashMap<String, Int>?
)
