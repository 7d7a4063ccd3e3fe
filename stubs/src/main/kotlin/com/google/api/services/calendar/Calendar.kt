// Stand-in for the Google Calendar API client (google-api-services-calendar), written from the app's callers: Google can't be reached here, so an account's calendar list holds only what a test's own call put there (GoogleCalendarTestControl); it is empty otherwise.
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
            fun execute() = CalendarList(GoogleCalendarTestControl.calendars[accountName].orEmpty())
        }
    }

    class Builder(transport: HttpTransport, jsonFactory: JsonFactory, private val httpRequestInitializer: HttpRequestInitializer?) {
        private var applicationName: String? = null
        fun setApplicationName(applicationName: String?) = apply { this.applicationName = applicationName }
        fun build() = Calendar(applicationName, (httpRequestInitializer as? GoogleAccountCredential)?.selectedAccount?.name)
    }
}

/** TEST-ONLY: nothing in the app calls it; the calendars a Google account has, as a test sets them. */
object GoogleCalendarTestControl {
    internal val calendars = ConcurrentHashMap<String, List<CalendarListEntry>>()

    fun setCalendars(accountName: String, vararg calendars: CalendarListEntry) {
        this.calendars[accountName] = calendars.toList()
    }
}
