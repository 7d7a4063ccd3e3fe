/*
 * Reads the bundled events asset and returns only its events, parsed through the NetworkDatas
 * wrapper.
 */
package com.ralmelor.familydaily.data.local.storage

import com.google.gson.Gson
import com.ralmelor.familydaily.data.remote.family_daily.models.datas.NetworkDatas
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.utils.AssetsUtils
import javax.inject.Inject

class UserEventsStorageDataSource @Inject constructor(
        private val assetsUtils: AssetsUtils
) {
    suspend fun getEvents(): List<NetworkEvent> {
        val json: String? = assetsUtils.readFile(EVENTS_JSON)
        // The JSON is an object that wraps the list, so it is parsed as NetworkDatas; a null
        // events field gives an empty list rather than null.
        return Gson().fromJson(json, NetworkDatas::class.java).run {
            events.orEmpty()
        }
    }


    companion object {
        private const val EVENTS_JSON = "events.json"
    }
}
