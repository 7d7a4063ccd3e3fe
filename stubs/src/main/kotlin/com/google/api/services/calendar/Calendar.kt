// Stand-in for the Google Calendar API client (google-api-services-calendar), written from the app's callers: Google can't be
// reached here, so a signed-in account's calendar list holds the primary calendar Google gives every account (its id and summary
// are the account's email) and whatever a test's own call added (GoogleCalendarTestControl; one with the primary's id stands for it).
package com.google.api.services.calendar

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.services.calendar.model.CalendarList
import com.google.api.services.calendar.model.CalendarListEntry
import java.util.concurrent.ConcurrentHashMap

class Calendar private constructor(val applicationName: String?, private val accountName: String?) {

    fun calendarList() = CalendarListResource()

    inner class CalendarListResource {
        fun list() = List()

        inner class List {
            fun execute(): CalendarList {
                val name = accountName ?: return CalendarList(emptyList())
                val added = GoogleCalendarTestControl.calendars[name].orEmpty()
                return CalendarList(if (added.any { it.id == name }) added else listOf(CalendarListEntry(name, name, PRIMARY_COLOR)) + added)
            }
        }
    }

    private companion object {
        /** The colour Google gives a new account's primary calendar. */
        const val PRIMARY_COLOR = "#9fe1e7"
    }

    class Builder(transport: HttpTransport, jsonFactory: JsonFactory, private val httpRequestInitializer: HttpRequestInitializer?) {
        private var applicationName: String? = null
        fun setApplicationName(applicationName: String?) = apply { this.applicationName = applicationName }
        fun build() = Calendar(applicationName, (httpRequestInitializer as? GoogleAccountCredential)?.selectedAccount?.name)
    }
}

/** TEST-ONLY: nothing in the app calls it; the calendars a Google account has besides its primary one, as a test sets them. */
object GoogleCalendarTestControl {
    internal val calendars = ConcurrentHashMap<String, List<CalendarListEntry>>()

    fun setCalendars(accountName: String, vararg calendars: CalendarListEntry) {
        this.calendars[accountName] = calendars.toList()
    }
}
