/*
 * Holds one Google account's name, server auth code and calendar settings list, where addCalendar
 * appends a calendar only when no listed calendar has the same identifier.
 */
package com.ralmelor.familydaily.model

data class GoogleCalendarAccount(
    var accountName: String?,
    var serverAuthCode: String?,
    var listCalendars: List<GoogleCalendarSettings>?
) {
    fun addCalendar(calendar: GoogleCalendarSettings) {
        if (listCalendars == null) {
            listCalendars = ArrayList()
        }
        val existingCalendar = listCalendars?.firstOrNull { it.identifier == calendar.identifier }

        if (existingCalendar != null) {
            return
        } else {
            // Adds to a new mutable copy, so the previously held list instance is left untouched.
            listCalendars = listCalendars?.toMutableList()?.apply { add(calendar) }
        }
    }
}
