package com.ralmelor.familydaily.data.remote.family_daily.models.event

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.extentions.toJson

/**
 * Throws if dateStart or dateEnd is null; id and title become the text "null" rather than failing.
 * The whole event is kept as JSON in eventEntity.
 */
fun NetworkEvent.toEventWrapper(synced: Boolean = false): EventWrapper {
    return EventWrapper(
        id = this.id.toString(),
        title = this.title.toString(),
        dateStart = fromUnix(this.dateStart!!),
        dateEnd = fromUnix(this.dateEnd!!),
        until = this.until?.let { fromUnix(it) },
        recurringMode = this.recurringMode?.let { RecurringMode.toRecurringMode(it) },
        eventEntity = this.toJson(),
        recurringId = recurringId,
        deleted = this.deleted.orFalse(),
        synced = synced,
    )
}

/**
 * Every wrapper built here is marked unsynced, since the default for synced is used.
 */
fun List<NetworkEvent>.toEventWrapper(): List<EventWrapper> {
    return map { it.toEventWrapper() }
}
