// Stand-in for the Google Calendar API client (google-api-services-calendar), written from the app's callers: Google can't be reached here, so the calendar list is empty.
package com.google.api.services.calendar

import com.google.api.client.http.HttpRequestInitializer
import com.google.api.client.http.HttpTransport
import com.google.api.client.json.JsonFactory
import com.google.api.services.calendar.model.CalendarList

class Calendar private constructor(val applicationName: String?) {

    fun calendarList() = CalendarListResource()

    inner class CalendarListResource {
        fun list() = List()

        inner class List {
            fun execute() = CalendarList(emptyList())
        }
    }

    class Builder(transport: HttpTransport, jsonFactory: JsonFactory, httpRequestInitializer: HttpRequestInitializer?) {
        private var applicationName: String? = null
        fun setApplicationName(applicationName: String?) = apply { this.applicationName = applicationName }
        fun build() = Calendar(applicationName)
    }
}
