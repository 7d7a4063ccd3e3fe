package com.ralmelor.familydaily.model

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkPeople
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.extentions.toJson
import com.ralmelor.familydaily.models.getDateEndMillis
import com.ralmelor.familydaily.models.getDateStartMillis
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi

/**
 * 事件 ui 转换方法
 */
internal fun Event.toCalendarEventUi(
    profileId: String, date: Long): com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi {
  // If the profile is not among the people, or has no response for this date, the UI shows
  // EventResponse.NONE.
  return com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi(
      id = id, title = title, color = color, allDay = allDay, dateStart = dateStart, multiday = multiday, dateEnd = dateEnd,
      response = people.find { it.id == profileId }?.getResponseForDate(date) ?: EventResponse.NONE
  )
}

/**
 * Missing fields get defaults here: a null color falls back to the default custom color's hex, and
 * a null allDay becomes false. The !! calls throw if a start or end date cannot be derived, so
 * only events with both dates may be passed.
 */
internal fun com.ralmelor.familydaily.models.Event.toCalendarEventUi(profileId: String, date: Long) = CalendarEventUi(id = id,
    title = title.toString(),
    color = color ?: getDefaultCustomColor().hex,
    allDay = allDay.orFalse(),
    dateStart = getDateStartMillis()!!,
    dateEnd = getDateEndMillis()!!,
    response = peoples.find { it.id == profileId }?.getResponseForDate(date) ?: EventResponse.NONE
)

fun Event.toEventWrapper(): EventWrapper {
  // The copy converts every date to unix form, so only the stored JSON holds unix values; the
  // wrapper's own dateStart, dateEnd and until fields keep this event's unconverted dates.
  val event = copy(
      dateStart = dateStart.toUnix(),
      dateEnd = dateEnd.toUnix(),
      until = until?.toUnix(),
      exDate = exDate?.map { it.toUnix() }?.toMutableList()
  )

  // The trailing false is passed positionally, right after the named deleted argument; deleted is
  // null-safe and becomes false when unset.
  return EventWrapper(
      id = id, title = title, dateStart = dateStart, dateEnd = dateEnd, until = until, recurringModeEnum = recurringModeEnum,
      eventJson = event.toJson(), recurringId = recurringId,
      deleted = deleted.orFalse(), false
  )
}

fun Event.toNetworkEvent(): NetworkEvent {
    val networkPeoples = people.map { people ->
        val map = HashMap<String, Int>()
        // A null exResponse yields an empty map, never null, so NetworkPeople always receives a
        // map.
        people.exResponse?.forEach { entry ->
            map[entry.key] = entry.value.number
        }
        // A null state or response stays null rather than being mapped to a number.
        NetworkPeople(people.id, people.state?.number, people.response?.number, exResponse = map)
    }
    val exPeoples = HashMap<Long, List<NetworkPeople>>()
    // Each exception key is converted with toUnix; a null exPeoples still sends an empty map.
    this.exPeoples?.forEach {entry ->
      exPeoples[entry.key.toUnix()] = entry.value.map {
          people -> people.toNetwork()
      }
    }
    // Dates, until and exDate are converted to unix form here, while lastModDate and the
    // recurringDateStart and recurringDateEnd values are passed on as they are.
    return NetworkEvent(
            id = id, recurringId = recurringId, people =  networkPeoples, exPeople = exPeoples, color = color,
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
  val networkPeoples = people.map { people ->
    val map = HashMap<String, Int>()
    people.exResponse?.forEach { entry ->
      map[entry.key] = entry.value.number
    }
    NetworkPeople(people.id, people.state?.number, people.response?.number, exResponse = map)
  }
  val exPeoples = HashMap<Long, List<NetworkPeople>>()
  // Keys are copied unchanged here, unlike toNetworkEvent.
  this.exPeoples?.forEach { entry ->
    exPeoples[entry.key] = entry.value.map { it.toNetwork() }
  }
  // until is still converted with toUnix, even though the other dates are not.
  return NetworkEvent(id = id, recurringId = recurringId,
      people = networkPeoples, exPeople = exPeoples, color = color, dateStart = dateStart, dateEnd = dateEnd, allDay = allDay,
      notes = notes, title = title, location = location,
      reminder = reminder?.value,
      reminders = reminders?.map { it.value },
      deleted = deleted, createdBy = createdBy, lastModDate = lastModDate,
      logs = logs?.map { NetworkLog(it.date, it.profileId, it.action) },
      isExternal = isExternal,
      recurringMode = recurringMode,
      until = until?.toUnix(), exDate = exDate?.map {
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
