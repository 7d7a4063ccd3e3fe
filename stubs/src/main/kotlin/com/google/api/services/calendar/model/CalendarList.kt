// Stand-in for the Google Calendar API model, written from the app's callers.
package com.google.api.services.calendar.model

class CalendarList(val items: List<CalendarListEntry>)

class CalendarListEntry(val id: String, val summary: String, val backgroundColor: String?)
