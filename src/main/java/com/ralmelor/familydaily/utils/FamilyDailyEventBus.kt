/*
 * Broadcasts AppEvent values to any number of collectors through one shared flow. Only the
 * read-only events view is exposed, so sending goes through emitEvent or tryEmitEvent.
 */
package com.ralmelor.familydaily.utils

import android.util.Log
import com.crazylegend.common.getTAG
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FamilyDailyEventBus {
    /**
     * Default settings give no replay and no extra buffer, so emit suspends until every current
     * collector takes the event, and an event sent with no collectors is lost.
     */
    private val _events = MutableSharedFlow<AppEvent>()
    val events: SharedFlow<AppEvent> = _events.asSharedFlow()

    suspend fun emitEvent(event: AppEvent) {
        // debug ignores its action, so this log line does not run.
        debug {
            Log.d(getTAG(), "Emitting event = $event")
        }
        _events.emit(event)
    }

    fun tryEmitEvent(event: AppEvent) {
        debug {
            Log.d(getTAG(), "Emitting event = $event")
        }
        // tryEmit never suspends; its Boolean result is dropped, so the caller can't tell whether
        // the event was accepted.
        _events.tryEmit(event)
    }
}
