/*
 * Builds the calendar screen's two UI states from use-case and settings streams. eventsUiState
 * merges list, shopping and meal events for the selected profiles. It drops striped events unless
 * showDeclinedEvents is set and groups the rest into per-day chains keyed by LocalDate.
 * calendarUiState marks which assignees are selected and carries the view type. selectProfile and
 * onDateChanged feed changes back in, and the local six-argument combine keeps each stream's value
 * typed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.calendar.google_calendar.EventStyle
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendarMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendaredListsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.FilterCalendaredShoppingStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListMiniDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarProfilesIdsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsDataStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewTypeStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase
import com.ralmelor.familydaily.ext.today
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import com.ralmelor.familydaily.presentation.main.ui.calendar.combine
import org.joda.time.LocalDate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarViewModel @Inject constructor(
    getAssigneesStreamUseCase: GetAssigneesStreamUseCase,
    getCalendarViewTypeStreamUseCase: GetCalendarViewTypeStreamUseCase,
    getCalendarProfilesIdsStreamUseCase: GetCalendarProfilesIdsStreamUseCase,
    private val selectCalendarProfileUseCase: SelectCalendarProfileUseCase,
    getCalendarListMiniDataStreamUseCase: GetCalendarListMiniDataStreamUseCase,
    getCalendarShoppingsDataStreamUseCase: GetCalendarShoppingsDataStreamUseCase,
    getCalendarMealDataStreamUseCase: GetCalendarMealDataStreamUseCase,
    filterCalendaredListsStreamUseCase: FilterCalendaredListsStreamUseCase,
    filterCalendaredShoppingStreamUseCase: FilterCalendaredShoppingStreamUseCase,
    filterCalendarMealsStreamUseCase: FilterCalendarMealsStreamUseCase,
    calendarSettingsDataStore: CalendarSettingsDataStore
) : ViewModel() {

    /**
     * Holds the chosen date; each new value re-runs the eventsUiState transform, because combine
     * re-emits whenever any source emits.
     */
    private val _dateState = MutableStateFlow(today)
    private var profilesIds: List<String> = listOf()

    /**
     * Nothing is emitted until all six sources have emitted once; meanwhile collectors see
     * EventsUiState.Events() rather than Empty, and upstream stays active for 5000 ms after the
     * last collector leaves.
     */
    val eventsUiState: StateFlow<EventsUiState> = combine(
        _dateState,
        getCalendarProfilesIdsStreamUseCase(),
        getCalendarListMiniDataStreamUseCase(),
        getCalendarShoppingsDataStreamUseCase(),
        getCalendarMealDataStreamUseCase(),
        calendarSettingsDataStore.showDeclinedEvents
    ) { date, profilesIds, lists, shoppings, meals, showDeclinedEvents ->
        val listEvents: List<EventInfo> = filterCalendaredListsStreamUseCase(lists, profilesIds)

        val shoppingEvents: List<EventInfo> =
            filterCalendaredShoppingStreamUseCase(shoppings, profilesIds)

        val mealsEvents: List<EventInfo> = filterCalendarMealsStreamUseCase(meals)

        // Sorting before chaining keeps each day's chain in start-time order; when
        // showDeclinedEvents is false, every TEXT_STRIPED event is removed.
        val calendarEvents = listOf<EventInfo>()
            .plus(shoppingEvents)
            .plus(listEvents)
            .plus(mealsEvents)
            .sortedBy { it.starttime }
            .filter { showDeclinedEvents || it.eventStyle != EventStyle.TEXT_STRIPED }

        // The filtered events are put into the day map, keyed by the date of their start time;
        // further events of a day are chained through nextnode.
        val calendarEventsResult = HashMap<LocalDate, EventInfo>()
        // generateSequence walks nextnode from the day's head to its tail, and the event is hung
        // there, so the EventInfo objects themselves are mutated. Example: events at 09:00 and
        // 14:00 on one day give map[day] = the 09:00 event, whose nextnode is the 14:00 event.
        calendarEvents.forEach { event ->
            calendarEventsResult[LocalDate(event.starttime)]?.let { generateSequence(it) { node -> node.nextnode }.last().nextnode = event }
                ?: calendarEventsResult.put(LocalDate(event.starttime), event)
        }

        // Each entry of the day map is logged.
        calendarEventsResult.entries.forEach {
            Log.d(TAG, it.toString())
        }

        // An empty map yields Empty, so the screen can show its no-events state instead of an
        // empty Events.
        if (calendarEventsResult.isNotEmpty()) EventsUiState.Events(calendarEventsResult) else EventsUiState.Empty

    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), EventsUiState.Events())

    /**
     * Until all three streams have emitted, collectors see the default CalendarUiState().
     */
    val calendarUiState: StateFlow<CalendarUiState> = combine(
        getCalendarProfilesIdsStreamUseCase(),
        getAssigneesStreamUseCase(),
        getCalendarViewTypeStreamUseCase()
    ) { profilesIds, assignees, viewType ->
        this@CalendarViewModel.profilesIds = profilesIds

        // Assignees are copied before selected is set, so the flags land on new objects rather
        // than on those the assignee stream emitted.
        CalendarUiState(
            profiles = assignees.map { it.copy() }.apply {
                forEach {
                    // A profile is selected exactly when its id is in the profile-id list; ids
                    // with no matching assignee are ignored.
                    it.selected = profilesIds.contains(it.id)
                }
            },
            calendarViewType = viewType
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L),
        CalendarUiState()
    )

    fun selectProfile(id: String) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared; the caller
        // does not wait for it.
        viewModelScope.launch {
            selectCalendarProfileUseCase(id)
        }
    }

    fun onDateChanged(date: Long) {
        // StateFlow ignores a value equal to the current one, so passing the same date again does
        // not re-run the events pipeline.
        _dateState.update { date }
    }
}

/**
 * combine for six flows, each value with its own type.
 */
@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, flow4: Flow<T4>, flow5: Flow<T5>, flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> = combine(flow1, flow2, flow3, flow4, flow5, flow6) { values: Array<Any?> ->
    transform(values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5, values[5] as T6)
}
