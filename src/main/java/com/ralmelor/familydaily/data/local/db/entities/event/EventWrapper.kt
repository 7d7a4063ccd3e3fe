package com.ralmelor.familydaily.data.local.db.entities.event

import com.ralmelor.familydaily.enums.RecurringMode

/**
 * Not a Room entity, so it has no table; eventEntity holds a String rather than a typed object.
 */
data class EventWrapper(
    val id: String,
    val title: String,
    val dateStart: Long,
    val dateEnd: Long,
    val until: Long?,
    val recurringMode: RecurringMode?,
    val eventEntity: String,
    val recurringId: String?,
    val deleted: Boolean,
    val synced: Boolean
)
