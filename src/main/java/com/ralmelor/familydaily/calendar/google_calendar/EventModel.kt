/*
 * An event pinned to a calendar date, which sorts by that date only.
 */
package com.ralmelor.familydaily.calendar.google_calendar

import org.joda.time.LocalDate

internal data class EventModel(
    var eventName: String,
    var localDate: LocalDate,
    var type: Int,
    var color: Int = 0
):Comparable<EventModel> {
    /**
     * Events on the same date compare as 0, whatever their names.
     */
    override operator fun compareTo(other: EventModel) = localDate.compareTo(other.localDate)
}
