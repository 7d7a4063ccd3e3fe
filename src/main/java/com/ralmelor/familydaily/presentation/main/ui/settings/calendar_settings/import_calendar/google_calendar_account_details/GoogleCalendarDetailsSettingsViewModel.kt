package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import kotlinx.coroutines.Job

const val KEY_WHO_CAN_VIEW_CALENDAR = "who_can_view_calendar"
const val KEY_EVENT_VISIBILITY = "key_event_visibility"

/**
 * Cancels the job only while it is still active; a job that has completed or is already cancelled
 * is left as it is.
 */
fun Job.cancelActiveJob() {
    if (isActive) cancel()
}
