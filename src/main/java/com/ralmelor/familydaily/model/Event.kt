package com.ralmelor.familydaily.model

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.updateDay
import com.ralmelor.familydaily.ext.updateTime
import com.ralmelor.familydaily.utils.randomId
import java.util.Calendar
import org.dmfs.rfc5545.recur.Freq

data class Event(
        var id: String = randomId(),
        var recurringId: String?,
        @SerializedName("peoples")
        var people: MutableList<People>,
        var exPeoples: HashMap<Long, List<People>>?,
        var color: String,
        var dateStart: Long,
        var dateEnd: Long,
        var allDay: Boolean,
        var multiday: Boolean = false,
        var notes: String?,
        var title: String,
        var location: String?,
        @Deprecated("For multi-reminders logic use reminders")
        var reminder: Reminder?,
        var reminders: MutableList<Reminder>?,
        var deleted: Boolean,
        var createdBy: String?,
        var lastModDate: Long?,
        var logs: MutableList<Log>?,
        var isExternal: Boolean?,
        var recurringMode: Int?,
        var until: Long?,
        @SerializedName("exdate")
        var exDate: MutableList<Long>?,
        var recurringByDay: MutableList<String>?,
        var recurringWeekStart: String?,
        var recurringInterval: Int?,
        var recurringCount: Int?,
        var recurringByMonthDay: MutableList<Int>?,
        var recurringByMonth: MutableList<Int>?,
        var recurringBySetPos: MutableList<Int>?,
        var recurringByYearDay: MutableList<Int>?,
        var recurringByWeekNo: MutableList<Int>?,
        var externalId: String?,
        var externalAccountId: String?,
        var externalCalendarId: String?,
        var externalSource: String?,
        var recurringDateStart: Long?,
        var recurringDateEnd: Long?

) {

    // Migrates the deprecated single reminder on first read by storing it into reminders, so this
    // getter mutates the event; a null result yields a new empty list each time, not the stored
    // one.
    val remindersList: MutableList<Reminder>
        get() {
            if (reminders == null && reminder != null) {
                reminders = mutableListOf()
                reminder?.let {
                    reminders!!.add(it)
                }
            }
            return reminders?: mutableListOf()
        }

    fun getRecurringModeEnum(): RecurringMode? =
            recurringMode?.let { RecurringMode.toRecurringMode(it) }


    fun setRecurringModeEnum(value: RecurringMode?) {
        recurringMode = value?.value
    }

    // TWO_WEEKS and WEEKDAY map to WEEKLY, so the interval or by-day rules must carry the
    // difference; null or unknown modes fall back to DAILY.
    fun getFreq(): Freq {
        return when(getRecurringModeEnum()) {
            RecurringMode.WEEKLY -> Freq.WEEKLY
            RecurringMode.TWO_WEEKS -> Freq.WEEKLY
            RecurringMode.MONTHLY -> Freq.MONTHLY
            RecurringMode.YEARLY -> Freq.YEARLY
            RecurringMode.WEEKDAY   -> Freq.WEEKLY
            else -> Freq.DAILY
        }
    }

    // Moving the start day shifts the whole event, keeping its length; e.g. a 2-hour event
    // starting 10:00 still ends at 12:00 on the new day.
    fun updateStartsDay(millis: Long) {
        val length = dateEnd - dateStart
        dateStart = updateDay(dateStart, millis)
        dateEnd = dateStart + length
    }

    fun updateStartsDay(calendar: Calendar) {
        val length = dateEnd - dateStart
        dateStart = updateDay(dateStart, calendar)
        dateEnd = dateStart + length
    }

    // Keeps the start before the end: if the new end day falls before the start, the start moves
    // back so the event keeps its old length; otherwise only the end moves and the event grows or
    // shrinks.
    fun updateEndsDay(millis: Long) {
        val length = dateEnd - dateStart
        dateEnd = updateDay(dateEnd, millis)
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    fun updateEndsDay(calendar: Calendar) {
        val length = dateEnd - dateStart
        dateEnd = updateDay(dateEnd, calendar)
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    // Changing the start time shifts the end by the same amount, preserving the duration.
    fun updateStartsTime(hour: Int, minute: Int) {
        val length = dateEnd - dateStart
        dateStart = updateTime(dateStart, hour, minute)
        dateEnd = dateStart + length
    }

    // Same rule as updateEndsDay: the start only moves back when the new end time precedes it.
    fun updateEndsTime(hour: Int, minute: Int) {
        val length = dateEnd - dateStart
        dateEnd = updateTime(dateEnd, hour, minute)
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    fun isICalEvent() = externalSource == "ICAL"
    fun isGoogleEvent() = externalSource == "GOOGLE"
    // Any non-null source, including values other than ICAL or GOOGLE, counts as external;
    // isExternal is not consulted.
    fun isExternalEvent() = externalSource !== null
}
