/*
 * Lists the calendar settings entries. Each entry is paired with a stable string key and a title
 * string resource. The companion object maps a key back to its entry.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings

import com.ralmelor.familydaily.R

enum class CalendarSettingsMenu {
    DEFAULT_EVENT_DURATION,
    DEFAULT_REMINDER,
    EVENT_COLOR,
    CONTENT_TO_DISPLAY,
    SHOW_DECLINED_EVENTS,
    IMPORT_CALENDAR,
    SHARE_CALENDAR;


    /**
     * The keys must stay unique, because toCalendarSettingsMenu matches on the first key that is
     * equal.
     */
    val key: String
        get() = when (this) {
            DEFAULT_EVENT_DURATION -> "default_event_duration"
            DEFAULT_REMINDER -> "default_reminder"
            EVENT_COLOR -> "event_color"
            CONTENT_TO_DISPLAY -> "content_to_display"
            SHOW_DECLINED_EVENTS -> "show_declined_events"
            IMPORT_CALENDAR -> "import_calendar"
            SHARE_CALENDAR -> "share_calendar"
        }

    val title: Int
        get() = when (this) {
            DEFAULT_EVENT_DURATION -> R.string.calendar_settings_default_event_duration
            DEFAULT_REMINDER -> R.string.calendar_settings_default_reminder
            EVENT_COLOR -> R.string.calendar_settings_event_color
            CONTENT_TO_DISPLAY -> R.string.calendar_settings_content_to_display
            SHOW_DECLINED_EVENTS -> R.string.calendar_settings_show_declined_events
            IMPORT_CALENDAR -> R.string.calendar_settings_import_calendar
            SHARE_CALENDAR -> R.string.calendar_settings_calendar_sharing
        }

    companion object {
        /**
         * Turns a key back into its entry, for example "event_color" into EVENT_COLOR, and returns
         * null for any unknown string. Because of the else branch, the compiler will not report a
         * new entry that is missing here, unlike the exhaustive whens in key and title.
         */
        fun toCalendarSettingsMenu(string: String): CalendarSettingsMenu? {
            return when (string) {
                DEFAULT_EVENT_DURATION.key -> DEFAULT_EVENT_DURATION
                DEFAULT_REMINDER.key -> DEFAULT_REMINDER
                EVENT_COLOR.key -> EVENT_COLOR
                CONTENT_TO_DISPLAY.key -> CONTENT_TO_DISPLAY
                SHOW_DECLINED_EVENTS.key -> SHOW_DECLINED_EVENTS
                IMPORT_CALENDAR.key -> IMPORT_CALENDAR
                SHARE_CALENDAR.key -> SHARE_CALENDAR
                else -> null
            }
        }
    }
}
