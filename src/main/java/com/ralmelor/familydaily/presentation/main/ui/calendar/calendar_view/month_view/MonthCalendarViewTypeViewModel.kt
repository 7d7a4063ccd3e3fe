/*
 * Builds the month grid for the date passed in saved state under key_date. One fixed window runs
 * from start to the end of the month's last day, and the event, list, shopping and meal streams
 * all read that same window. uiState merges these streams with the declined-events setting into 42
 * MonthDayUi cells counted from start. dateState holds the seven day stamps of the first row.
 * Property initializers run top to bottom, so start and end must stay above everything that reads
 * them.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.setFirstDayOfMonth
import com.ralmelor.familydaily.ext.setFirstDayOfWeek
import com.ralmelor.familydaily.ext.setLastDayOfMonth
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.toCalendarListUi
import com.ralmelor.familydaily.model.toCalendarEventUi
import com.ralmelor.familydaily.model.toCalendarShoppingUi
import com.ralmelor.familydaily.model.meal.toCalendarMealUi
import com.ralmelor.familydaily.utils.dummy
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject
import java.util.Calendar

@HiltViewModel
open class MonthCalendarViewTypeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
    getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
    getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
    getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
    calendarSettingsDataStore: CalendarSettingsDataStore,
    userPreferences: UserPreferences
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the arguments lack key_date, so this view
     * model cannot be built without a date.
     */
    protected val date = checkNotNull(savedStateHandle.get<Calendar>("key_date"))
    /**
     * Derived from a copy so that date keeps its value for computing end below; every grid cell
     * and the first row are counted from this value.
     */
    protected val start = date.copy().setFirstDayOfMonth().setFirstDayOfWeek().timeInMillis
    /**
     * The range ends on the last day of the month, but the 42-day grid can run past it; days after
     * this end receive no items.
     */
    protected val end = date.copy().setLastDayOfMonth().endOfDay().timeInMillis

    init {
        dummy {
            Log.d(getTAG(), start.format("d MMM, HH:mm a"))
            Log.d(getTAG(), end.format("d MMM, HH:mm a"))
        }
    }

    /**
     * getDays() reads start, so this must stay below start; placed above it, start would still be
     * 0 when read.
     */
    private val _dateState = MutableStateFlow(getDays())

    /**
     * Days of the first displayed week.
     */
    val dateState = _dateState.asStateFlow()


    /**
     * combine emits only after all five sources have emitted once, then again on any change.
     * stateIn shows an empty list first and keeps the sources collected for 5 seconds after the
     * last subscriber leaves.
     */
    val uiState: StateFlow<List<MonthDayUi>> = combine(
        getCalendarEventStreamUseCase.invoke(start, end),
        getCalendarListStreamUseCase.invoke(start, end),
        getCalendarShoppingsStreamUseCase.invoke(start, end),
        getCalendarMealsStreamUseCase.invoke(start, end),
        calendarSettingsDataStore.showDeclinedEvents
    ) { eventsFlow, tasksFlow, shoppingsFlow, mealsFlow, showDeclinedEvents ->

        val calendarEventsUi =
            eventsFlow.map { it.toCalendarEventUi(userPreferences.activeProfileId, it.dateStart) }
                .filter { if (showDeclinedEvents) true else it.eventResponse != EventResponse.DECLINE }
        // Unless showDeclinedEvents is true, events with eventResponse DECLINE were already
        // dropped above. All-day events are split off so each day lists them before its timed
        // events, lists, shoppings and meals.
        val calendarAllDayEventsUi = calendarEventsUi.filter { it.allDay }
        val calendarEventsNotAllDayEventsUi = calendarEventsUi.filter { !it.allDay }

        val calendarListsUi = tasksFlow.map { it.toCalendarListUi() }
        val calendarShoppingsUi = shoppingsFlow.map { it.toCalendarShoppingUi() }
        val calendarMealsUi = mealsFlow.map { it.toCalendarMealUi() }

        // filter keeps order, so within a day items appear in this concatenation order.
        val items = calendarEventsNotAllDayEventsUi +
                calendarListsUi +
                calendarShoppingsUi +
                calendarMealsUi

        // A month can need six weeks, so the grid holds 42
        // days.
        List(42) {//maximum days count (6 weeks with 7 days) shown to user
            // Cell it lies it days after start, e.g. it = 0 is start itself and it = 41 is the
            // last cell. An item lands only in the cell whose day matches its dateStart, so it
            // shows on that one day.
            MonthDayUi(
                date = toCalendar(start).addDate(it).timeInMillis,
                items = calendarAllDayEventsUi.filter { event ->
                    event.dateStart.isSameDate(toCalendar(start).addDate(it).timeInMillis)
                } + items.filter { item ->
                    item.dateStart.isSameDate(toCalendar(start).addDate(it).timeInMillis)
                }
            )
        }

    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = listOf()
    )

    /**
     * Day stamps for indexes 0 to 6 from start, matching the dates of the grid's first seven
     * cells.
     */
    private fun getDays(): List<Long> =
        List(7) { toCalendar(start).addDate(it).timeInMillis }
}
