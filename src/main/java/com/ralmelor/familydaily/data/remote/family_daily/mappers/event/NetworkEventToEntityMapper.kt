/*
 * Converts a server event into the app's Event model, checking that id, color and both dates are
 * present and filling defaults for missing optional fields. The single-argument transform does the
 * field mapping. The two-argument overload runs it, and if no participants came back, it adds the
 * given owner as the only participant. Participant lists, including the per-key exception
 * participant map, are converted through toExternal. Most list fields are copied into mutable
 * lists, and null ones stay null unless a default is given.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.event

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.remote.family_daily.models.toExternal
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkPeople
import com.ralmelor.familydaily.data.remote.family_daily.models.event.toExternal
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.People
import javax.inject.Inject

class NetworkEventToEntityMapper @Inject constructor() : Mapper<NetworkEvent, Event> {

    /**
     * Owner-fallback overload: when the mapped event has no people and an owner id is supplied, it
     * returns a copy whose only participant is that owner, with REQUIRED, ACCEPT and a null last
     * field. A null owner id or a non-empty people list returns the event unchanged.
     */
    fun transform(defaultOwnerIdWhenNoneSet:String?, networkEvent: NetworkEvent): Event {
        val event = transform(networkEvent)
        return if(event.people.isEmpty() && defaultOwnerIdWhenNoneSet!=null)
        event.copy(
            people =  mutableListOf(People(defaultOwnerIdWhenNoneSet, EventState.REQUIRED, EventResponse.ACCEPT, null))
        )
        else
            event
    }

    override fun transform(networkEvent: NetworkEvent): Event {
        // Each check throws IllegalArgumentException on null and smart-casts the property, so the
        // constructor below can pass id, color and both dates as non-null.
        requireNotNull(networkEvent.id)
        requireNotNull(networkEvent.color)
        requireNotNull(networkEvent.dateStart)
        requireNotNull(networkEvent.dateEnd)
        // Missing peoples, logs and exDate become empty lists, a missing title becomes an empty
        // string, and a null allDay or deleted becomes false. reminders drops entries that
        // reminderOf maps to null.
        return Event(
            id = networkEvent.id,
            recurringId = networkEvent.recurringId,
            people = networkEvent.peoples?.run { toExternal() }?.toMutableList() ?: mutableListOf(),
            exPeoples = networkEvent.exPeoples?.toEntity(),
            color = networkEvent.color,
            dateStart = networkEvent.dateStart.fromUnix(),
            dateEnd = networkEvent.dateEnd.fromUnix(),
            allDay = networkEvent.allDay.orFalse(),
            notes = networkEvent.notes,
            title = networkEvent.title ?: "",
            location = networkEvent.location,
            reminder = Reminder.reminderOf(networkEvent.reminder),
            reminders = networkEvent.reminders?.mapNotNull { Reminder.reminderOf(it) }?.toMutableList(),
            deleted = networkEvent.deleted.orFalse(),
            createdBy = networkEvent.createdBy,
            lastModDate = networkEvent.lastModDate,
            logs = (networkEvent.logs ?: emptyList()).toExternal().toMutableList(),
            isExternal = networkEvent.isExternal,
            recurringMode = networkEvent.recurringMode,
            until = networkEvent.until?.fromUnix(),
            exDate = networkEvent.exDate?.map { it.fromUnix() }?.toMutableList() ?: mutableListOf<Long>(),
            recurringByDay = networkEvent.recurringByDay?.toMutableList(),
            recurringWeekStart = networkEvent.recurringWeekStart,
            recurringInterval = networkEvent.recurringInterval,
            recurringCount = networkEvent.recurringCount,
            recurringByMonthDay = networkEvent.recurringByMonthDay?.toMutableList(),
            recurringByMonth = networkEvent.recurringByMonth?.toMutableList(),
            recurringBySetPos = networkEvent.recurringBySetPos?.toMutableList(),
            recurringByYearDay = networkEvent.recurringByYearDay?.toMutableList(),
            recurringByWeekNo = networkEvent.recurringByWeekNo?.toMutableList(),
            externalId = networkEvent.externalId,
            externalAccountId = networkEvent.externalAccountId,
            externalCalendarId = networkEvent.externalCalendarId,
            externalSource = networkEvent.externalSource,
            recurringDateStart = networkEvent.recurringDateStart,
            recurringDateEnd = networkEvent.recurringDateEnd
        )
    }

    /**
     * Rebuilds the exception-participant map as a new HashMap with the same keys, converting each
     * participant list through toExternal; an empty input map gives an empty map.
     */
    private fun HashMap<Long, List<NetworkPeople>>.toEntity() =  hashMapOf<Long, List<People>>().apply {
        this@toEntity.forEach {
            this[it.key] = it.value.toExternal()
        }
    }
}
