/*
 * Runs a one-time repair over locally stored event JSON, re-serialising each row with Gson through
 * the NetworkEvent model.
 */
package com.ralmelor.familydaily.domain.use_cases.fix

import com.google.gson.Gson
import com.ralmelor.familydaily.data.local.data_source.event.EventLocalDataSource
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import javax.inject.Inject

class FixEventResponseJsonUseCase @Inject constructor(
    private val eventLocalDataSource: EventLocalDataSource
) {

    /**
     * Rewrites each stored event JSON in the current NetworkEvent form, so later reads parse
     * every row the same way; rows already in that form are left untouched.
     */
    suspend operator fun invoke() {
        // A plain Gson instance is used, so both directions follow Gson's default field naming.
        val gson = Gson()
        // A row that parses to null is skipped, not rewritten. Malformed JSON makes fromJson
        // throw, which ends the whole pass before anything is saved.
        val fixed = eventLocalDataSource.getEventsWrapper().mapNotNull { wrapper ->
            val json = gson.toJson(gson.fromJson(wrapper.eventEntity, NetworkEvent::class.java) ?: return@mapNotNull null)
            if (json == wrapper.eventEntity) null else wrapper.copy(eventEntity = json)
        }
        // Only the rows that changed are written, in a single call. Nothing is written when every
        // row was already up to date.
        if (fixed.isNotEmpty()) eventLocalDataSource.save(fixed)
    }
}
