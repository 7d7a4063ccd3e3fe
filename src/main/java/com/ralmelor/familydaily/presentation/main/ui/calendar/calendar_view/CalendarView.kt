package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view

import com.crazylegend.datetime.currentCalendar
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.model.customColorsList
import com.ralmelor.familydaily.utils.randomId
import com.thedeanda.lorem.LoremIpsum
import java.util.Calendar
import kotlin.random.Random

private fun generateEvents(count: Int): List<CalendarItemUi> {
    return List(count) { randomEvents() }.toList()
}

/**
 * Start is checked half-open and end is checked as start-exclusive, end-inclusive, so blocks that
 * merely touch (one ends where the next starts) do not count as intersecting.
 */
fun CalendarItemUi.isIntersects(other: CalendarItemUi): Boolean {
    return dateStart in other.dateStart until other.dateEnd ||
        dateEnd in (other.dateStart from other.dateEnd) ||
        other.dateStart in dateStart until dateEnd ||
        other.dateEnd in (dateStart from dateEnd)
}

// Range from the receiver (exclusive) up to [to] (inclusive)
internal infix fun Long.from(to: Long): LongRange {
    // Guards the range so it is empty whenever no value can exceed the start bound.
    if (to <= Long.MIN_VALUE) return LongRange.EMPTY
    return LongRange(this + 1, to)
}

/**
 * Builds one random event today at a random hour; its end is 0–4 hours plus an EventDuration's
 * minutes later.
 */
private fun randomEvents(): CalendarItemUi {
    val currentCal = currentCalendar
    currentCal.set(Calendar.HOUR_OF_DAY, Random.nextInt(24))
    currentCal.set(Calendar.MINUTE, EventDuration.values().random().minutes)
    val increment = currentCal.copy()
    increment.add(Calendar.HOUR_OF_DAY, Random.nextInt(5))
    increment.add(Calendar.MINUTE, EventDuration.values().random().minutes)

    return CalendarEventUi(
        id = randomId(),
        title = LoremIpsum.getInstance().getTitle(1, 3).toString(),
        backgroundColor = customColorsList.random().hex,
        dateStart = currentCal.timeInMillis,
        dateEnd = increment.timeInMillis,
        rsvp = EventResponse.values().random(),
    )
}

/**
 * Throws when the list has fewer than two elements.
 */
internal fun <T> List<T>.penultimate() = this[size - 2]

internal fun <T> List<T>.penultimateIndex() = size - 2
