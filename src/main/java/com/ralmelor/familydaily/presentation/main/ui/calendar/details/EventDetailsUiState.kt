/*
 * Holds everything the event details screen renders as one immutable snapshot. The view model
 * replaces it through copy() on every change and exposes it as a StateFlow.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.model.defaultCustomColor
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.ui.model.event.PeopleUi

/**
 * The defaults describe an empty draft: edit mode, the default color and a half-hour slot starting
 * at construction time (30 * 60 * 1000 ms = 30 min). The nullable fields stay null until the
 * loaded event fills them. The two message fields are one-shot and are reset to null after
 * display.
 */
data class EventDetailsUiState(
    val isEdit: Boolean = true,
    val eventEditState: EventEditState? = null,

    val color: String = defaultCustomColor.hex,
    val title: String = "",
    val starts: Long = System.currentTimeMillis(),
    val ends: Long = System.currentTimeMillis() + 30 * 60 * 1000,

    val allDay: Boolean? = null,
    val people: List<PeopleUi>? = null,
    val reminders: List<ReminderUi>? = null,
    val recurringMode: RecurringMode? = null,
    val endRepeat: Long? = null,
    val location: String? = null,
    val note: String? = null,
    val myEventResponse: MyEventResponse? = null,
    val needToSubscribe: Boolean = false,
    val infoMessage: InfoMessage? = null,
    val errorMessage: ErrorMessage? = null,
)
