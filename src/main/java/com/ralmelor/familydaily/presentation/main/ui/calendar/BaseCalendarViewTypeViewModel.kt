/*
 * Turns one saved date into a fixed time window and streams the calendar content inside it as UI
 * state for a one-, three- or seven-day view. The window bounds are computed once at construction,
 * and the five data use cases are queried with them alongside the declined-events setting.
 * Whenever any of those six streams emits, the items are mapped to UI models and grouped into
 * either one column per profile or one column per day.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.GetProfilesUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListItemStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.ListItemForListDate
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.ListExternal
import com.ralmelor.familydaily.model.Shopping
import com.ralmelor.familydaily.model.meal.Meal
import com.ralmelor.familydaily.model.meal.toCalendarMealUi
import com.ralmelor.familydaily.model.toCalendarEventUi
import com.ralmelor.familydaily.model.toCalendarListUi
import com.ralmelor.familydaily.model.toCalendarShoppingUi
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Subclasses supply only the view type, which decides both the window length and which grouping
 * branch uiState takes.
 */
abstract class BaseCalendarViewTypeViewModel(
    private val calendarViewType: CalendarViewType,
    savedStateHandle: SavedStateHandle,
    getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
    getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
    getCalendarListItemStreamUseCase: GetCalendarListItemStreamUseCase,
    getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
    getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
    calendarSettingsDataStore: CalendarSettingsDataStore,
    userPreferences: UserPreferences,
    private val getProfilesUseCase: GetProfilesUseCase,
) : ViewModel() {
    /**
     * Construction throws if nothing is stored under key_date, because of the !! assertion.
     */
    protected val date: Calendar = savedStateHandle.get<Calendar>("key_date")!!.copy()
    /**
     * Offset from the first to the last day of the window, one less than days: a week view adds 6
     * so the window covers 7 days.
     */
    private fun getDaysToAdd(): Int = when (calendarViewType) {
        CalendarViewType.THREE_DAYS -> 2
        CalendarViewType.WEEK -> 6
        else -> 0
    }
    protected val start: Long = date.copy()
        .startOfDay()
        .timeInMillis
    /**
     * Example: WEEK with a saved Monday gives start at that Monday's start of day and end at the
     * end of the following Sunday.
     */
    protected val end: Long = date.copy()
        .addDate(getDaysToAdd())
        .endOfDay()
        .timeInMillis
    /**
     * Number of per-day columns in the non-profile branch; it must stay equal to getDaysToAdd() +
     * 1, or the columns no longer match the queried window.
     */
    private val days: Int get() = when (calendarViewType) {
        CalendarViewType.THREE_DAYS -> 3
        CalendarViewType.WEEK -> 7
        else -> 1
    }
    /**
     * Holds the saved date; the code here never emits a new value into it.
     */
    private val _dateState = MutableStateFlow(date)
    val dateState: StateFlow<Calendar> = _dateState.asStateFlow()
    /**
     * Six flows need the array form of combine, so each slot is cast back by position, and
     * reordering the arguments means reordering the casts. Until the first combined emission,
     * collectors see a single empty day, and collection stops five seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<CalendarEventsState> = combine(
        getCalendarEventStreamUseCase(start, end),
        getCalendarListStreamUseCase(start, end),
        getCalendarListItemStreamUseCase(start, end),
        getCalendarShoppingsStreamUseCase(start, end),
        getCalendarMealsStreamUseCase(start, end),
        calendarSettingsDataStore.showDeclinedEvents
    ) { res ->
        val events = res[0] as List<Event>
        val lists = res[1] as List<ListExternal>
        val listItems = res[2] as List<ListItemForListDate>
        val shoppings = res[3] as List<Shopping>
        val meals = res[4] as List<Meal>
        val showDeclined = res[5] as Boolean

        if (calendarViewType.isDayIndividual()) {
            // One column per profile (at most seven), showing only what is assigned to that profile
            val profiles = getProfilesUseCase()
            // This local days is the column list and shadows the day-count property.
            val days = profiles.take(7).map { profile ->
                val eventsUi = events.map { it.toCalendarEventUi(profile.id, start) }
                    .filter { showDeclined || it.eventResponse != EventResponse.DECLINE }
                // All-day and multi-day events go to the top strip; everything else joins the
                // timed grid.
                val (allDayEvents, others) = eventsUi.partition { it.allDay || it.multiday }
                val resListsUi = lists.filter { it.assignees.orEmpty().contains(profile.id) }
                    .map { it.toCalendarListUi() }
                // List items are kept only if their list passed the assignee filter above, so this
                // step depends on resListsUi.
                val resListItemsUi = listItems.filter { li -> resListsUi.any { it.id == li.item.listId } }
                    .map { it.item.toCalendarEventUi(it.listDate, ListType.CHECK) }
                val shoppingsUi = shoppings.filter { it.assignees.orEmpty().contains(profile.id) }
                    .map { it.toCalendarShoppingUi() }
                // Meals are not filtered by assignee, so every profile column shows all of them.
                val mealsUi = meals.map { it.toCalendarMealUi() }
                val allCalendar = others + resListsUi + resListItemsUi + shoppingsUi + mealsUi
                DayEventsUi(allDayEvents, allCalendar)
            }
            // No Empty state in this mode: with no profiles or no items, the screen still gets a
            // Calendar, possibly with empty columns.
            CalendarEventsState.Calendar(days)
        } else {
            // Every event is mapped for the active profile and anchored at its own dateStart
            // rather than at the window start.
            val eventsUi = events.map { it.toCalendarEventUi(userPreferences.activeProfileId, it.dateStart) }
                .filter { showDeclined || it.eventResponse != EventResponse.DECLINE }
            val (allDayEvents, others) = eventsUi.partition { it.allDay || it.multiday }
            val resListsUi = lists.map { it.toCalendarListUi() }
            val resListItemsUi = listItems.map { it.item.toCalendarEventUi(it.listDate, ListType.CHECK) }
            val shoppingsUi = shoppings.map { it.toCalendarShoppingUi() }
            val mealsUi = meals.map { it.toCalendarMealUi() }
            val allCalendar = others + resListsUi + resListItemsUi + shoppingsUi + mealsUi
            // Empty only when nothing passed the declined filter and every other source is empty.
            if (allDayEvents.isEmpty() && allCalendar.isEmpty()) {
                CalendarEventsState.Empty
            } else {
                // Each item lands in the column whose day matches its dateStart. For THREE_DAYS,
                // index 2 keeps items dated two days after start.
                val dayList = MutableList(days) { index ->
                    val dayAllDayEvents = allDayEvents
                        .filter { it.dateStart.isSameDate(start.toCalendar().addDate(index).timeInMillis) }
                    val dayEvents = allCalendar
                        .filter { it.dateStart.isSameDate(start.toCalendar().addDate(index).timeInMillis) }
                    DayEventsUi(dayAllDayEvents, dayEvents)
                }
                CalendarEventsState.Calendar(dayList)
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = CalendarEventsState.Calendar(listOf(DayEventsUi()))
    )
}
