/*
 * Expands a list of events into the concrete occurrences that fall in the window from start to
 * end. Each event with a recurringMode becomes an RFC 5545 recurrence rule built from its
 * recurring fields. That rule is anchored at dateStart, has the exDate timestamps removed, and is
 * iterated from just before the window. Each occurrence that overlaps the window becomes a copy
 * with shifted dateStart and dateEnd, keeping the original duration. Events without a mode pass
 * through unchanged, and the combined list comes back sorted by dateStart.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import android.util.Log
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ext.toLocalTime
import com.ralmelor.familydaily.model.Event
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.Weekday
import org.dmfs.rfc5545.recur.RecurrenceRule
import org.dmfs.rfc5545.recur.RecurrenceRule.Part
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.FastForwarded
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule

class RecurringEventsGenerator @Inject constructor() {

    /**
     * start and end are millisecond timestamps, and the window includes both ends; the expansion
     * runs on Dispatchers.Default.
     */
    suspend fun generate(start: Long, end: Long, events: List<Event>): List<Event> {
        val result = mutableListOf<Event>()
        withContext(Dispatchers.Default) {
            events.forEach {
                Log.d(TAG, it.id)
                if (it.recurringMode != null) {
                    val rule = RecurrenceRule(it.getFreq())
                    if (it.recurringByMonth != null) {
                        //library starts from 0
                        rule.setByPart(Part.BYMONTH, it.recurringByMonth?.map { rec -> rec - 1 })
                    }
                    // TWO_WEEKS always sets an interval of 2, overriding any stored
                    // recurringInterval; other modes use the stored interval when present.
                    if (it.recurringInterval != null || it.getRecurringModeEnum() == RecurringMode.TWO_WEEKS) {
                        if (it.getRecurringModeEnum() == RecurringMode.TWO_WEEKS) rule.setInterval(2)
                        else rule.setInterval(it.recurringInterval!!)
                    }

                    // WEEKDAY mode takes its by-day list from convertRecurringByDay and ignores
                    // any stored recurringByDay.
                    if (it.recurringByDay != null || it.getRecurringModeEnum() == RecurringMode.WEEKDAY) {
                        if (it.getRecurringModeEnum() == RecurringMode.WEEKDAY) {
                            rule.setByDayPart(convertRecurringByDay(it.getRecurringModeEnum()))
                        } else {
                            rule.setByDayPart(getRecurringByDay(it.recurringByDay))
                        }
                    }

                    if (it.recurringWeekStart != null) rule.setWeekStart(
                        Weekday.valueOf(
                            it.recurringWeekStart!!
                        )
                    )

                    // For YEARLY rules, BYMONTHDAY is applied only when BYMONTH is also set; other
                    // modes apply it whenever it is present.
                    if (it.recurringByMonthDay != null &&
                        (it.getRecurringModeEnum() != RecurringMode.YEARLY || it.recurringByMonth != null)
                    ) {
                        rule.setByPart(Part.BYMONTHDAY, it.recurringByMonthDay)
                    }

                    if (it.recurringCount != null) rule.setCount(it.recurringCount ?: throw IllegalArgumentException())
                    if (it.until != null) {
                        rule.setUntil(DateTime(it.until!!))
                    }

                    if (it.recurringBySetPos != null) rule.setByPart(Part.BYSETPOS, it.recurringBySetPos)
                    if (it.recurringByYearDay != null) rule.setByPart(Part.BYYEARDAY, it.recurringByYearDay)
                    if (it.recurringByWeekNo != null) rule.setByPart(Part.BYWEEKNO, it.recurringByWeekNo)

                    // The series and the exDates below are both anchored in the device's default
                    // time zone, so excluded dates line up with generated instances.
                    val rec = OfRule(rule, DateTime(TimeZone.getDefault(), it.dateStart))

                    val exDates = OfList(it.exDate?.map { DateTime(TimeZone.getDefault(), it) } ?: listOf())
                    // Fast-forwarding to start minus the event duration keeps instances that began
                    // before the window but still run into it. For example, with start at 10:00
                    // and a 2-hour event, an instance from 09:00 to 11:00 is kept.
                    val rangeStart = DateTime(TimeZone.getDefault(), start - (it.dateEnd - it.dateStart))
                    val recWithoutEx = Difference(FastForwarded(rangeStart, rec), exDates)
                    //handle start < dateStart < end
                    val iterator = recWithoutEx.iterator()
                    while (iterator.hasNext()) {
                        val instance = iterator.next()
                        // Instances come in chronological order, so the first one past end stops
                        // the loop for this event.
                        if (instance.timestamp.toLocalTime() > end) {
                            break
                        } else {
                            val instanceStart = instance.timestamp
                            val instanceEnd = instanceStart + (it.dateEnd - it.dateStart)
                            // An instance is kept if it starts in the window, ends in it, or spans
                            // all of it.
                            if (instanceStart in start..end || instanceEnd in start..end ||
                                (instanceStart <= start && instanceEnd >= end)) {
                                val duration = it.dateEnd - it.dateStart
                                result.add(it.copy(
                                    dateStart = instance.timestamp,
                                    dateEnd = instance.timestamp + duration)
                                )
                            }
                        }
                    }
                } else {
                    // Non-recurring events are added as they are, with no window check.
                    result.add(it)
                }
            }
        }
        //use dateStart here because we already converted rec events
        return result.sortedBy { it.dateStart }
    }
}
