/*
 * Drives the event details screen. On creation it loads the event for the id in the saved state,
 * or generates a new one, and keeps three copies: original as stored, newEvent being edited, and
 * oldEvent as the baseline for change detection. Each change handler ignores input until loading
 * has set newEvent. It then mutates newEvent, mirrors the value into the UI state and recomputes
 * the unsaved flag by comparing newEvent with oldEvent. save() validates the draft and either
 * writes it or asks the UI to pick a recurring-event action; those actions first pass a
 * subscription check. One-shot results go to flows that the UI resets through the ...Shown
 * callbacks.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import java.util.Calendar
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.isNull
import com.crazylegend.common.orFalse
import com.crazylegend.common.toggle
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.event.DeleteAllFollowingEventsUseCase
import com.ralmelor.familydaily.domain.use_cases.event.GenerateNewEventUseCase
import com.ralmelor.familydaily.domain.use_cases.event.GetEventUseCase
import com.ralmelor.familydaily.domain.use_cases.event.ModifyAllFollowingEventsUseCase
import com.ralmelor.familydaily.domain.use_cases.event.SaveEventUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.HasValidSubscriptionUseCase
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ext.yesterday
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.People
import com.ralmelor.familydaily.model.findById
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.presentation.mapppers.PeopleUiMapper
import com.ralmelor.familydaily.presentation.mapppers.ReminderUiMapper
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.utils.DateUtils
import com.ralmelor.familydaily.utils.randomId
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Mutates and returns the receiver; seconds are left as they are. At an exact quarter the
 * remainder is 0, so 9:00 moves on to 9:15.
 */
fun Calendar.roundNextQuiet(): Calendar = apply { add(Calendar.MINUTE, 15 - get(Calendar.MINUTE) % 15) } // 8:59 -> 9:00

@HiltViewModel
class EventDetailsViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle,
                                                private val getEventUseCase: GetEventUseCase,
                                                private val getAssigneesUseCase: GetAssigneesUseCase,
                                                private val getProfilesUseCase: GetProfilesUseCase,
                                                private val saveEventUseCase: SaveEventUseCase,
                                                private val generateNewEventUseCase: GenerateNewEventUseCase,
                                                private val modifyAllFollowingEventsUseCase: ModifyAllFollowingEventsUseCase,
                                                private val deleteAllFollowingEventsUseCase: DeleteAllFollowingEventsUseCase,
                                                private val hasValidSubscriptionUseCase: HasValidSubscriptionUseCase,
                                                private val peopleUiMapper: PeopleUiMapper,
                                                private val reminderUiMapper: ReminderUiMapper,
                                                private val userPreferences: UserPreferences,
                                                private val calendarSettingsDataStore: CalendarSettingsDataStore,
                                                private val purchasesRepository: PurchasesRepository) : ViewModel() {
    /**
     * With no id argument a fresh id is generated, and isNewEvent reads the same key, so a missing
     * key always means create mode.
     */
    private val eventId = savedStateHandle.get<String>("key_event_id") ?: randomId()
    /**
     * The bounds of the selected occurrence. Loading an existing event, the per-occurrence actions
     * and the RSVP methods dereference starts with !!, so those paths need the arguments present.
     */
    private val starts = savedStateHandle.get<Long>("key_event_starts")
    private val ends = savedStateHandle.get<Long>("key_event_ends")

    /**
     * The event as loaded or generated. Series-level changes (exDate, until, per-date RSVP) are
     * written to it.
     */
    private lateinit var original: Event
    /**
     * Working draft that every handler mutates; its initialization is the readiness signal checked
     * by isNotReady.
     */
    private lateinit var newEvent: Event
    /**
     * Baseline for the unsaved-changes comparison. It is taken after loading and refreshed when a
     * response is saved.
     */
    private lateinit var oldEvent: Event

    private val _eventDetailsUiState = MutableStateFlow(EventDetailsUiState())
    val eventDetailsUiState = _eventDetailsUiState.asStateFlow()

    private val _unsavedChangesState = MutableStateFlow(false)
    /**
     * Backed by a StateFlow, so collectors get the latest value and a repeat of the same value is
     * not delivered again.
     */
    val unsavedChangesState: SharedFlow<Boolean> = _unsavedChangesState.asSharedFlow()

    private val _saveEventState = MutableStateFlow<SaveEventState?>(null)
    /**
     * null means nothing pending. A StateFlow drops a value equal to its current one, so resetting
     * to null after display lets the same state be delivered on the next attempt.
     */
    val saveEventState: SharedFlow<SaveEventState?> = _saveEventState.asSharedFlow()

    private val _showAutoPromoOnDismiss = MutableStateFlow(false)
    val showAutoPromoOnDismissUiState = _showAutoPromoOnDismiss.asStateFlow()

    /**
     * True until the init coroutine assigns newEvent. The handlers return early on it instead of
     * touching an uninitialized lateinit property.
     */
    private val isNotReady
        get() = !::newEvent.isInitialized

    /**
     * Decided only by the presence of the id argument, not by whether getEventUseCase found a
     * stored event.
     */
    private val isNewEvent
        get() = savedStateHandle.get<String>("key_event_id") == null

    private val isNotNewEvent
        get() = !isNewEvent

    /**
     * The active profile's entry among newEvent's participants, or null if it isn't one. It
     * requires a non-null active profile id and a loaded newEvent.
     */
    private val me: People?
        get() = newEvent.people.findById(userPreferences.activeProfileId!!)

    /**
     * Loaded once in init and reused by every people mapping.
     */
    private var assigneesUi = emptyList<AssigneeUi>()

    init {
        observeSubscriptionNeeded()
        viewModelScope.launch {
            // first() waits for a duration value; firstOrNull lets the default reminder be absent.
            val defaultEventDuration = calendarSettingsDataStore.defaultEventDuration.first()
            val defaultReminder = calendarSettingsDataStore.defaultReminder.firstOrNull()
            assigneesUi = getAssigneesUseCase()
            val savedEvent = getEventUseCase(eventId)

            // When nothing is stored under the id, a new event is generated around the requested
            // start, which may be null.
            original = (savedEvent ?: generateNewEventUseCase(starts))
            newEvent = original.copy()
            if (isNotNewEvent) {
                // 86_400_000 ms is 24 hours, so a single event lasting exactly 24 h still takes
                // the occurrence dates, while a 25 h one keeps its own.
                if (original.recurringMode != null || (original.dateEnd - original.dateStart) <= 86_400_000L) {
                    // recurring events and events up to one day take the dates of the selected occurrence,
                    // longer single events keep their own dates
                    newEvent.dateStart = starts!!
                    newEvent.dateEnd = ends!!
                }
            } else {
                // otherwise set event's duration from settings
                newEvent.dateEnd = newEvent.dateStart.plus(defaultEventDuration.millis)
            }
            // The snapshot is taken after the date adjustments above, so those adjustments don't
            // count as unsaved changes.
            oldEvent = newEvent.copy()
            _eventDetailsUiState.update {
                // New events open in edit mode; existing ones open read-only until edit() toggles
                // the flag.
                it.copy(
                        isEdit = isNewEvent,
                        color = newEvent.color,
                        title = newEvent.title,
                        starts = newEvent.dateStart,
                        ends = newEvent.dateEnd,
                        allDay = newEvent.allDay,
                        eventEditState = if (newEvent.isExternalEvent()) {
                            // if this is an external event
                            if (newEvent.isGoogleEvent()) {
                                if ((((newEvent.recurringMode == -1)
                                                || (newEvent.recurringMode == null)))
                                        && (newEvent.createdBy == userPreferences.activeProfileId)) {
                                    // the event has no recurrence and was created by the active profile
                                    EventEditState.External
                                } else {
                                    // recurring events or events created by someone else can't be edited
                                    EventEditState.None
                                }
                            } else {
                                // for other external events editing isn't allowed
                                EventEditState.None
                            }
                        } else {
                            // if it isn't an external event - full editing is allowed
                            EventEditState.Full
                        },
                        people = peopleUiMapper.map(newEvent.people, assigneesUi),
                        reminders = prepareRemindersUi(newEvent.remindersList.apply {
                            if (isEmpty() && defaultReminder != null) {
                                add(defaultReminder)
                            }
                        }),
                        recurringMode = newEvent.getRecurringModeEnum(),
                        endRepeat = newEvent.until,
                        location = newEvent.location,
                        note = newEvent.notes,
                        myEventResponse = if (!newEvent.isExternalEvent()) {
                            // Only non-external events where the active profile takes part get a
                            // response block. A missing state or response counts as false through
                            // orFalse, and the answer is read for the displayed occurrence's
                            // start.
                            me?.let { me ->
                                MyEventResponse(
                                        isInvited = me.state?.isNotNone.orFalse(),
                                        isResponded = me.response?.isNotNone.orFalse(),
                                        eventResponse = me.getResponseForDate(newEvent.dateStart)
                                )
                            }
                        } else null
                )
            }
        }
    }

    /**
     * Reads the auto-promo decision once and stores it; later changes are not picked up.
     */
    private fun observeSubscriptionNeeded() = viewModelScope.launch {
        _showAutoPromoOnDismiss.update {
            purchasesRepository.mustShowSubscriptionPageForAutoPromo()
        }
    }

    fun edit() = _eventDetailsUiState.update {
        it.copy(isEdit = it.isEdit.toggle())
    }

    /**
     * The checks run in order: blank title, no participants, no change (reported as Save without
     * writing), then a recurring original (prompt and stop). Only a changed, valid event whose
     * original isn't recurring is written here. The test looks at original, so an event made
     * recurring during this edit is still written directly.
     */
    fun save() {
        if (newEvent.title.isBlank()) {
            _saveEventState.tryEmit(SaveEventState.Error(R.string.list_details_title_error))
            return
        }
        if (newEvent.people.isEmpty()) {
            _saveEventState.tryEmit(SaveEventState.Error(R.string.event_details_people_error))
            return
        }
        if (newEvent == oldEvent) {
            _saveEventState.tryEmit(SaveEventState.Save)
            return
        }
        if (original.recurringMode != null) {
            _saveEventState.tryEmit(SaveEventState.ModifyRecurring)
            return
        }
        viewModelScope.launch {
            // The active profile is excluded, so its own response stays as set. Example: with
            // participants A (active), B (auto-accept) and C, only B is switched to ACCEPT before
            // the write.
            val profiles = getProfilesUseCase()
                .filterNot { it.id == userPreferences.activeProfileId }

            val autoAcceptProfiles = profiles.filter { it.autoAcceptEvents }


            newEvent.people.forEach { people ->
                if (autoAcceptProfiles.any { it.id == people.id }) {
                    people.response = EventResponse.ACCEPT
                }
            }
            saveEventUseCase(newEvent)
            // Emitted only after the write has returned.
            _saveEventState.tryEmit(SaveEventState.Save)
        }
    }

    fun onColorChanged(hex: String) {
        if (isNotReady) return
        newEvent.color = hex
        _eventDetailsUiState.update {
            it.copy(color = hex)
        }
        updateUnsavedChanges()
    }

    fun onTitleChanged(title: String) {
        if (isNotReady) return
        newEvent.title = title
        _eventDetailsUiState.update {
            it.copy(title = title)
        }
        updateUnsavedChanges()
    }

    fun onStartsDayChanged(dateMillis: Long) {
        if (isNotReady) return
        // The picked millis are read through a UTC calendar, so updateStartsDay receives the UTC
        // date of that instant.
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal.timeInMillis = dateMillis
        newEvent.updateStartsDay(utcCal)
        // Both bounds are copied back, so any change the update makes to dateEnd also reaches the
        // UI.
        _eventDetailsUiState.update {
            it.copy(starts = newEvent.dateStart, ends = newEvent.dateEnd)
        }
        updateUnsavedChanges()
    }

    fun onStartsTimeChanged(hours: Int, minutes: Int) {
        if (isNotReady) return
        newEvent.updateStartsTime(hours, minutes)
        _eventDetailsUiState.update {
            it.copy(starts = newEvent.dateStart, ends = newEvent.dateEnd)
        }
        updateUnsavedChanges()
    }

    fun onEndsDayChanged(dateMillis: Long) {
        if (isNotReady) return
        // As for the start day, the picked millis are interpreted in UTC before updateEndsDay gets
        // them.
        val utcCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcCal.timeInMillis = dateMillis
        newEvent.updateEndsDay(utcCal)
        _eventDetailsUiState.update {
            it.copy(starts = newEvent.dateStart, ends = newEvent.dateEnd)
        }
        updateUnsavedChanges()
    }

    fun onEndsTimeChanged(hours: Int, minutes: Int) {
        if (isNotReady) return
        newEvent.updateEndsTime(hours, minutes)
        _eventDetailsUiState.update {
            it.copy(starts = newEvent.dateStart, ends = newEvent.dateEnd)
        }
        updateUnsavedChanges()
    }

    fun onAllDayChanged(allDay: Boolean) {
        if (isNotReady) return
        newEvent.allDay = allDay
        _eventDetailsUiState.update {
            it.copy(allDay = allDay)
        }
        updateUnsavedChanges()
    }

    fun onPeopleStateChanged(id: String, state: EventState) {
        if (isNotReady) return

        // For an existing participant, a non-NONE state replaces its state and NONE removes it.
        // For a new id, only a non-NONE state adds an entry; NONE does nothing.
        val people = newEvent.people.findById(id)
        if (people != null) {
            if (state.isNotNone) {
                people.state = state
            } else {
                newEvent.people.remove(people)
            }
        } else if (state.isNotNone) {
            // A newly added active profile counts as having accepted; anyone else starts
            // unanswered with an empty per-date map.
            val response = if (id == userPreferences.activeProfileId) EventResponse.ACCEPT else EventResponse.NONE
            newEvent.people.add(newEvent.people.firstOrNull { it.id == id } ?: People(id, state, response, HashMap()))
        }

        updatePeopleState()
        updateUnsavedChanges()
    }

    private fun updatePeopleState() = _eventDetailsUiState.update {
        it.copy(people = peopleUiMapper.map(newEvent.people, assigneesUi))
    }

    /**
     * index addresses a slot in the reminder list. An index past the end appends, an index inside
     * it replaces, and a null reminder inside it removes the slot. Example: [A, B] with index 2
     * and C gives [A, B, C]; with index 0 and null it gives [B].
     */
    fun onReminderChanged(index: Int, reminder: Reminder?) {
        if (isNotReady) return
        val newList = newEvent.remindersList.toMutableList()
        // The check covers the whole list, so picking a reminder that is already present, even for
        // its own slot, only shows the info message and changes nothing.
        if (newList.contains(reminder)) {
            _eventDetailsUiState.update {
                it.copy(infoMessage = InfoMessage(R.string.list_details_reminder_already_used_info))
            }
            return
        }
        when {
            newList.lastIndex < index -> reminder?.let {
                newList.add(it)
            }
            // The assignment in let yields Unit, which is non-null, so the elvis branch runs only
            // when reminder is null.
            index < newList.size -> reminder?.let {
                newList[index] = it
            } ?: newList.removeAt(index)
        }
        newEvent.reminders = newList
        updateRemindersState()
        updateUnsavedChanges()
    }

    private fun updateRemindersState() = _eventDetailsUiState.update {
        it.copy(reminders = prepareRemindersUi(newEvent.remindersList))
    }

    private fun prepareRemindersUi(reminders: List<Reminder>) = reminderUiMapper.transform(reminders)

    fun setRepeat(recurrence: RecurringMode?) {
        if (isNotReady) return
        newEvent.recurringMode = recurrence?.value

        // A recurring event becomes its own series root; choosing no repetition clears the series
        // id.
        newEvent.recurringId = recurrence?.let { newEvent.id }
        _eventDetailsUiState.update {
            it.copy(recurringMode = recurrence)
        }
        updateUnsavedChanges()
    }

    fun onEndRepeatChanged(date: Long?) {
        if (isNotReady) return
        // until is stored as 23:59:59.000 of the chosen day in the calendar returned by
        // toCalendar, so the last day's occurrence is included. The UI keeps the raw picked value,
        // and null clears the end.
        val cal = date?.toCalendar()
        cal?.set(Calendar.HOUR_OF_DAY, 23)
        cal?.set(Calendar.MINUTE, 59)
        cal?.set(Calendar.SECOND, 59)
        cal?.set(Calendar.MILLISECOND, 0)
        newEvent.until = cal?.timeInMillis
        _eventDetailsUiState.update {
            it.copy(endRepeat = date)
        }
        updateUnsavedChanges()
    }

    fun onLocationChanged(location: String?) {
        if (isNotReady) return
        newEvent.location = location
        _eventDetailsUiState.update {
            it.copy(location = location)
        }
        updateUnsavedChanges()
    }

    fun onNoteChanged(text: String?) {
        if (isNotReady) return
        newEvent.notes = text
        _eventDetailsUiState.update {
            it.copy(note = text)
        }
        updateUnsavedChanges()
    }

    fun onMyEventResponseChanged(response: EventResponse) {
        // Choosing the current answer again is a no-op.
        if (me?.response == response) {
            return
        }
        me?.response = response
        // The UI is updated before the write. isResponded changes only after saveEventUseCase has
        // returned.
        _eventDetailsUiState.update {
            it.copy(
                    people = peopleUiMapper.map(newEvent.people, assigneesUi),
                    myEventResponse = it.myEventResponse?.copy(eventResponse = response)
            )
        }
        viewModelScope.launch {
            // The whole newEvent is saved, including any other pending edits, and the baseline is
            // reset afterwards, so those edits also stop counting as unsaved.
            saveEventUseCase(newEvent)
            oldEvent = newEvent.copy()
            _eventDetailsUiState.update {
                it.copy(myEventResponse = it.myEventResponse?.copy(isResponded = response.isNotNone, eventResponse = response))
            }
        }
    }

    /**
     * Relies on Event equality; every handler calls it after mutating newEvent.
     */
    private fun updateUnsavedChanges() = _unsavedChangesState.update { newEvent != oldEvent }

    fun modifyThisEvent() {
        viewModelScope.launch {
            if (!checkIsSubscriptionValid()) return@launch
            // This detaches the occurrence as a standalone event with a new id and no recurrence.
            // The series excludes the occurrence's original start, so it isn't shown twice.
            original.exDate = (original.exDate ?: mutableListOf()).apply { add(starts!!) }
            // The series is saved with the exclusion before the detached copy is written under its
            // new id.
            saveEventUseCase(original)
            newEvent.id = randomId()
            newEvent.recurringMode = null
            newEvent.exDate = null
            newEvent.until = null
            saveEventUseCase(newEvent)
            _saveEventState.tryEmit(SaveEventState.Save)
        }
    }

    fun modifyAllFollowingEvents() {
        viewModelScope.launch {
            if (!checkIsSubscriptionValid()) return@launch
            // Ends the series at the end of the day before the selected occurrence. Example: an
            // occurrence on the 10th at 14:00 gives until at the end of the 9th, and the use case
            // gets midnight of the 10th. With starts null, until becomes null and no Save is
            // emitted.
            original.until = starts?.toCalendar()?.yesterday()?.endOfDay()?.timeInMillis
            saveEventUseCase(original)
            starts?.toCalendar()?.startOfDay()?.let { calendar ->
                modifyAllFollowingEventsUseCase(newEvent, calendar)
                _saveEventState.tryEmit(SaveEventState.Save)
            }
        }
    }

    /**
     * Both callbacks reset the same flow to null.
     */
    fun onModifyRecurringEventShown() {
        _saveEventState.tryEmit(null)
    }

    fun onSaveErrorShown() {
        _saveEventState.tryEmit(null)
    }

    /**
     * The delete goes through save(), so the title and participant checks apply, and a recurring
     * original produces the ModifyRecurring prompt instead of a write.
     */
    fun delete() {
        viewModelScope.launch {
            if (!checkIsSubscriptionValid()) return@launch
            newEvent.deleted = true
            save()
        }
    }

    /**
     * Raises needToSubscribe for the UI when the check fails; onSubscriptionsShown clears it.
     */
    private suspend fun checkIsSubscriptionValid(): Boolean {
        val hasValidSubscription = hasValidSubscriptionUseCase()
        if (!hasValidSubscription) {
            _eventDetailsUiState.update {
                it.copy(needToSubscribe = true)
            }
        }
        return hasValidSubscription
    }

    fun deleteThisEvent() {
        viewModelScope.launch {
            if (!checkIsSubscriptionValid()) return@launch
            if (original.exDate.isNull()) {
                original.exDate = mutableListOf()
            }
            // Excludes the occurrence by newEvent.dateStart, which loading set to the selected
            // occurrence's start for recurring events.
            original.exDate?.add(newEvent.dateStart)
            saveEventUseCase(original)
            _saveEventState.tryEmit(SaveEventState.Save)
        }
    }

    fun deleteAllFallowingEvents() {
        viewModelScope.launch {
            if (!checkIsSubscriptionValid()) return@launch

            // Returns silently when the event has no series id or no selected start. Otherwise
            // deletion starts at midnight of the occurrence day.
            val id = newEvent.recurringId ?: return@launch
            val fromDate = starts?.toCalendar()?.startOfDay()?.timeInMillis ?: return@launch
            deleteAllFollowingEventsUseCase(id, fromDate)
            _saveEventState.tryEmit(SaveEventState.Save)
        }
    }

    fun onSubscriptionsShown() = _eventDetailsUiState.update {
        it.copy(needToSubscribe = false)
    }

    fun onInfoMessageShown() = _eventDetailsUiState.update {
        it.copy(infoMessage = null)
    }

    fun onErrorShown() = _eventDetailsUiState.update {
        it.copy(errorMessage = null)
    }

    fun doRsvpThisEvent(response: EventResponse) {
        // The response is keyed by the technical date of the selected occurrence and stored on
        // original's active-profile participant. newEvent and oldEvent are then pointed at the
        // same people list, so the RSVP doesn't register as an unsaved change.
        val key = DateUtils.getTechnicalDate(starts!!)
        val people = original.people.findById(userPreferences.activeProfileId!!)
        people?.addUniqueExResponseForDate(key, response)
        saveEventUseCase(original)
        newEvent.people = original.people
        oldEvent.people = original.people
        _eventDetailsUiState.update {
            it.copy(myEventResponse = it.myEventResponse?.copy(isResponded = response.isNotNone, eventResponse = response))
        }
    }

    fun doRSVPFollowingEvent(response: EventResponse) {
        // Same flow as doRsvpThisEvent, but the response is recorded through
        // addMultipleExResponseForDate.
        val key = DateUtils.getTechnicalDate(starts!!)
        val people = original.people.findById(userPreferences.activeProfileId!!)
        people?.addMultipleExResponseForDate(key, response)
        saveEventUseCase(original)
        newEvent.people = original.people
        oldEvent.people = original.people
        _eventDetailsUiState.update {
            it.copy(myEventResponse = it.myEventResponse?.copy(isResponded = response.isNotNone, eventResponse = response))
        }
    }
}
