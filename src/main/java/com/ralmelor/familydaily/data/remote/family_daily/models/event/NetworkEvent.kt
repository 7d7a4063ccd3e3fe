/*
 * Holds one calendar event as exchanged with the remote service through Gson: its people, timing,
 * reminders, recurrence fields, exclusion dates, change logs and the source details of externally
 * synced events. Every property is nullable, so a JSON key that is absent simply yields null, and
 * callers must handle any field being missing.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.event

import com.google.gson.annotations.SerializedName
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkAbstractData
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkLog

/**
 * Only exDate has an explicit JSON name, read from and written to the key "exdate"; every other
 * key matches its property name. The single reminder is kept beside the reminders list, and new
 * multi-reminder logic reads the list.
 */
data class NetworkEvent(
    val id: String?,
    val recurringId: String?,
    val peoples: List<NetworkPeople>?,
    val exPeoples: HashMap<Long, List<NetworkPeople>>?,
    val color: String?,
    val dateStart: Long?,
    val dateEnd: Long?,
    val allDay: Boolean?,
    val notes: String?,
    val title: String?,
    val location: String?,
    /*
    * For multi-reminders logic use reminders
    */
    @Deprecated("For multi-reminders logic use reminders")
    val reminder: Int?,
    val reminders: List<Int>?,
    val deleted: Boolean?,
    val createdBy: String?,
    val lastModDate: Long?,
    val logs: List<NetworkLog>?,
    /*
    * External calendar event
    */
    val isExternal: Boolean?,

    val recurringMode: Int?,
    val until: Long?,
    @SerializedName("exdate")
    val exDate: List<Long>?,
    /*
    *  Calendar recurrence values
    */
    val recurringByDay: List<String>?,
    val recurringWeekStart: String?,
    val recurringInterval: Int?,
    val recurringCount: Int?,
    val recurringByMonthDay: List<Int>?,
    val recurringByMonth: List<Int>?,
    val recurringBySetPos: List<Int>?,
    val recurringByYearDay: List<Int>?,
    val recurringByWeekNo: List<Int>?,
    /* External calendar event*/
    val externalId: String?,
    val externalAccountId: String?,
    val externalCalendarId: String?,
    val externalSource: String?,
    /*Recurring event dates.*/
    val recurringDateStart: Long?,
    val recurringDateEnd: Long?

) : NetworkAbstractData()
