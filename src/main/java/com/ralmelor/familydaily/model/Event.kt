/*
 * Event is the app's mutable calendar-event model, holding timing, participants, reminders and RFC
 * 5545-style recurrence fields. Its methods read the stored Int recurrence mode as an enum and a
 * Freq, and they move the start or end day or time while keeping the event's duration. The
 * top-level functions turn an Event into a calendar UI item, a database EventWrapper whose body is
 * JSON, or a NetworkEvent. The database conversion and toNetworkEvent pass dates through toUnix,
 * while toNetworkEventFix passes most dates through unchanged.
 */
package com.ralmelor.familydaily.model

import com.crazylegend.common.orFalse
import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkPeople
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.ext.updateDay
import com.ralmelor.familydaily.ext.updateTime
import com.ralmelor.familydaily.extentions.toJson
import com.ralmelor.familydaily.models.dateEndMillis
import com.ralmelor.familydaily.models.dateStartMillis
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.utils.randomId
import java.util.Calendar
import org.dmfs.rfc5545.recur.Freq

/**
 * recurringMode is stored as a raw Int and read through getRecurringModeEnum. reminders takes over
 * from the deprecated single reminder, and remindersList bridges the two. The date-editing methods
 * rely on dateEnd minus dateStart being the event length.
 */
data class Event(
        var id: String = randomId(),
        var recurringId: String? = null,
        @SerializedName("peoples")
        var people: MutableList<People>,
        var exPeoples: HashMap<Long, List<People>>? = null,
        var color: String,
        var dateStart: Long,
        var dateEnd: Long,
        var allDay: Boolean,
        var multiday: Boolean = false,
        var notes: String? = null,
        var title: String = "",
        var location: String? = null,
        @Deprecated("For multi-reminders logic use reminders")
        var reminder: Reminder? = null,
        var reminders: MutableList<Reminder>? = null,
        var deleted: Boolean = false,
        var createdBy: String? = null,
        var lastModDate: Long? = null,
        var logs: MutableList<Log>? = null,
        var isExternal: Boolean? = null,
        var recurringMode: Int? = null,
        var until: Long? = null,
        @SerializedName("exdate")
        var exDate: MutableList<Long>? = null,
        var recurringByDay: MutableList<String>? = null,
        var recurringWeekStart: String? = null,
        var recurringInterval: Int? = null,
        var recurringCount: Int? = null,
        var recurringByMonthDay: MutableList<Int>? = null,
        var recurringByMonth: MutableList<Int>? = null,
        var recurringBySetPos: MutableList<Int>? = null,
        var recurringByYearDay: MutableList<Int>? = null,
        var recurringByWeekNo: MutableList<Int>? = null,
        var externalId: String? = null,
        var externalAccountId: String? = null,
        var externalCalendarId: String? = null,
        var externalSource: String? = null,
        var recurringDateStart: Long? = null,
        var recurringDateEnd: Long? = null

) {

    // Reading this property can change state. An event that has only the old single reminder gets
    // a one-element reminders list built from it and kept, so later reads return that same list.
    val remindersList: MutableList<Reminder>
        get() {
            if (reminders == null && reminder != null) {
                reminders = mutableListOf()
                reminder?.let {
                    reminders!!.add(it)
                }
            }
            // When both fields are null, each read returns a new empty list that is not stored, so
            // anything added to it is lost.
            return reminders?: mutableListOf()
        }

    // Returns null when recurringMode is null. Otherwise the Int is mapped back through
    // RecurringMode.toRecurringMode, the inverse of setRecurringModeEnum.
    fun getRecurringModeEnum(): RecurringMode? =
            recurringMode?.let { RecurringMode.toRecurringMode(it) }


    fun setRecurringModeEnum(value: RecurringMode?) {
        recurringMode = value?.value
    }

    // WEEKLY, TWO_WEEKS and WEEKDAY all give Freq.WEEKLY, so the Freq alone cannot tell them
    // apart. A null or unmatched mode falls to Freq.DAILY.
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

    // Moves the whole event to the day given by millis, keeping its length. For example, a 10:00
    // to 11:00 event moved to another day becomes 10:00 to 11:00 on that day.
    fun updateStartsDay(millis: Long) {
        val length = dateEnd - dateStart
        dateStart = updateDay(dateStart, millis)
        dateEnd = dateStart + length
    }

    // Same as the millis overload, with the target day taken from a Calendar.
    fun updateStartsDay(calendar: Calendar) {
        val length = dateEnd - dateStart
        dateStart = updateDay(dateStart, calendar)
        dateEnd = dateStart + length
    }

    // Only the end moves, so the length can change. The start is pulled back only when it would
    // fall after the new end.
    fun updateEndsDay(millis: Long) {
        val length = dateEnd - dateStart
        dateEnd = updateDay(dateEnd, millis)
        // For example, 10:00 to 11:00 (length 1h) with the end moved to the previous day at 11:00
        // puts the start after the end. The start then becomes 10:00 on that previous day,
        // restoring the old 1h length.
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    // Calendar version of updateEndsDay(millis), with the same rule of pulling the start back.
    fun updateEndsDay(calendar: Calendar) {
        val length = dateEnd - dateStart
        dateEnd = updateDay(dateEnd, calendar)
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    // Changes the start's hour and minute and shifts the end by the same amount. For example,
    // 09:00 to 10:30 set to start at 14:00 becomes 14:00 to 15:30.
    fun updateStartsTime(hour: Int, minute: Int) {
        val length = dateEnd - dateStart
        dateStart = updateTime(dateStart, hour, minute)
        dateEnd = dateStart + length
    }

    // An end time earlier than the start moves the start back by the old length instead of leaving
    // the range inverted.
    fun updateEndsTime(hour: Int, minute: Int) {
        val length = dateEnd - dateStart
        dateEnd = updateTime(dateEnd, hour, minute)
        if (dateStart > dateEnd) {
            dateStart = dateEnd - length
        }
    }

    // Compares against the exact strings "ICAL" and "GOOGLE". isExternalEvent is true for any
    // non-null externalSource, whatever its value.
    fun isICalEvent() = externalSource == "ICAL"
    fun isGoogleEvent() = externalSource == "GOOGLE"
    fun isExternalEvent() = externalSource !== null
}

/**
 * 事件 ui 转换方法
 */
internal fun Event.toCalendarEventUi(
    profileId: String?, date: Long): com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi {
  // The response shown is that of the participant whose id equals profileId, for the given date.
  // It is EventResponse.NONE when nobody matches or that person has no response for the date.
  return com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi(
      id = id, title = title, color = color, allDay = allDay, dateStart = dateStart, multiday = multiday, dateEnd = dateEnd,
      eventResponse = people.find { it.id == profileId }?.getResponseForDate(date) ?: EventResponse.NONE
  )
}

/**
 * Maps the other Event model to the same UI type. A null color falls back to
 * defaultCustomColor.hex, a null allDay reads as false, and the !! throws if dateStartMillis or
 * dateEndMillis is null.
 */
internal fun com.ralmelor.familydaily.models.Event.toCalendarEventUi(profileId: String, date: Long) = CalendarEventUi(id = id,
    title = title.toString(),
    color = color ?: defaultCustomColor.hex,
    allDay = allDay.orFalse(),
    dateStart = dateStartMillis!!,
    dateEnd = dateEndMillis!!,
    eventResponse = peoples.find { it.id == profileId }?.getResponseForDate(date) ?: EventResponse.NONE
)

fun Event.toEventWrapper(): EventWrapper {
  // The copy converts dateStart, dateEnd, until and every exDate entry with toUnix, and only this
  // copy is serialised into eventEntity.
  val event = copy(
      dateStart = dateStart.toUnix(),
      dateEnd = dateEnd.toUnix(),
      until = until?.toUnix(),
      exDate = exDate?.map { it.toUnix() }?.toMutableList()
  )

  // Inside this extension, the dateStart, dateEnd and until passed here are the receiver's
  // original, unconverted values, not the copy's. So the wrapper's columns and its JSON body hold
  // differently converted dates.
  return EventWrapper(
      id = id, title = title, dateStart = dateStart, dateEnd = dateEnd, until = until, recurringMode = getRecurringModeEnum(),
      eventEntity = event.toJson(), recurringId = recurringId,
      deleted = deleted.orFalse(), false
  )
}

fun Event.toNetworkEvent(): NetworkEvent {
    // Each participant becomes a NetworkPeople, with its state, response and per-key exResponse
    // enums reduced to their number values. A null exResponse gives an empty map.
    val networkPeoples = people.map { people ->
        val map = HashMap<String, Int>()
        people.exResponse?.forEach { entry ->
            map[entry.key] = entry.value.number
        }
        NetworkPeople(people.id, people.state?.number, people.response?.number, exResponse = map)
    }
    val exPeoples = HashMap<Long, List<NetworkPeople>>()
    // Keys of exPeoples are converted with toUnix, and each participant list is mapped with
    // toNetwork.
    this.exPeoples?.forEach {entry ->
      exPeoples[entry.key.toUnix()] = entry.value.map {
          people -> people.toNetwork()
      }
    }
    // dateStart, dateEnd, until and exDate go through toUnix here. lastModDate, recurringDateStart
    // and recurringDateEnd are passed as stored.
    return NetworkEvent(
            id = id, recurringId = recurringId, peoples =  networkPeoples, exPeoples = exPeoples, color = color,
            dateStart = dateStart.toUnix(), dateEnd = dateEnd.toUnix(), allDay = allDay, notes = notes, title = title,
            location = location, reminder = reminder?.value, reminders = reminders?.map { it.value },
            deleted = deleted, createdBy = createdBy, lastModDate = lastModDate,
            logs = logs?.map { NetworkLog(it.date, it.profileId, it.action) },
            isExternal = isExternal, recurringMode = recurringMode,
            until = until?.toUnix(), exDate = exDate?.map { it.toUnix() },
            recurringByDay = recurringByDay,
            recurringWeekStart = recurringWeekStart, recurringInterval = recurringInterval,
            recurringCount = recurringCount,
            recurringByMonthDay = recurringByMonthDay, recurringByMonth = recurringByMonth,
            recurringBySetPos = recurringBySetPos,
            recurringByYearDay = recurringByYearDay, recurringByWeekNo = recurringByWeekNo,
            externalId = externalId,
            externalAccountId = externalAccountId, externalCalendarId = externalCalendarId,
            externalSource = externalSource,
            recurringDateStart = recurringDateStart, recurringDateEnd = recurringDateEnd
    )
}

// Like toNetworkEvent, but dateStart, dateEnd, exDate and the exPeoples keys are passed on unconverted.
fun Event.toNetworkEventFix(): NetworkEvent {
  // Participants are converted in the same way as in toNetworkEvent.
  val networkPeoples = people.map { people ->
    val map = HashMap<String, Int>()
    people.exResponse?.forEach { entry ->
      map[entry.key] = entry.value.number
    }
    NetworkPeople(people.id, people.state?.number, people.response?.number, exResponse = map)
  }
  val exPeoples = HashMap<Long, List<NetworkPeople>>()
  // Unlike toNetworkEvent, the keys are copied as they are.
  this.exPeoples?.forEach { entry ->
    exPeoples[entry.key] = entry.value.map { it.toNetwork() }
  }
  // until is still converted with toUnix here, even though the start, end and excluded dates are
  // not.
  return NetworkEvent(id = id, recurringId = recurringId,
      peoples = networkPeoples, exPeoples = exPeoples, color = color, dateStart = dateStart, dateEnd = dateEnd, allDay = allDay,
      notes = notes, title = title, location = location,
      reminder = reminder?.value,
      reminders = reminders?.map { it.value },
      deleted = deleted, createdBy = createdBy, lastModDate = lastModDate,
      logs = logs?.map { NetworkLog(it.date, it.profileId, it.action) },
      isExternal = isExternal,
      recurringMode = recurringMode,
      until = until?.toUnix(), exDate = exDate?.map {
    // The identity map only copies exDate into a new list, and the values are unchanged.
    it
  },
      recurringByDay = recurringByDay,
      recurringWeekStart = recurringWeekStart, recurringInterval = recurringInterval,
      recurringCount = recurringCount,
      recurringByMonthDay = recurringByMonthDay, recurringByMonth = recurringByMonth,
      recurringBySetPos = recurringBySetPos,
      recurringByYearDay = recurringByYearDay, recurringByWeekNo = recurringByWeekNo,
      externalId = externalId,
      externalAccountId = externalAccountId, externalCalendarId = externalCalendarId,
      externalSource = externalSource,
      recurringDateStart = recurringDateStart, recurringDateEnd = recurringDateEnd)
}
