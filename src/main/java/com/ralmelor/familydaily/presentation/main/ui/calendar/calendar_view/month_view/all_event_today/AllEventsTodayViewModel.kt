/*
 * Builds one day's rows of events, lists, shoppings and meals from streams over a single start–end
 * window and merges them into one time-sorted list. A Calendar from the saved state fixes the day,
 * and the window is derived from it once at construction. uiState re-derives the rows whenever any
 * source stream or the declined-events setting emits.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarEventStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarListStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarShoppingsStreamUseCase
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.model.toCalendarEventUi
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The class is open and its day fields are protected, so a subclass can read the same window the
 * queries use.
 */
@HiltViewModel
open class AllEventsTodayViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        getCalendarEventStreamUseCase: GetCalendarEventStreamUseCase,
        getCalendarListStreamUseCase: GetCalendarListStreamUseCase,
        getCalendarShoppingsStreamUseCase: GetCalendarShoppingsStreamUseCase,
        getCalendarMealsStreamUseCase: GetCalendarMealsStreamUseCase,
        calendarSettingsDataStore: CalendarSettingsDataStore,
        userPreferences: UserPreferences
) : ViewModel() {

    /**
     * The !! throws if no Calendar was saved under "key_date", so whoever opens this screen must
     * supply one; the day stays fixed for the view model's life.
     */
    protected val date = savedStateHandle.get<Calendar>("key_date")!!.copy()
    /**
     * Every stream below queries these same bounds, and start also serves as the time of meals
     * that have no mealTime.
     */
    protected val start = date.copy().startOfDay().timeInMillis
    protected val end = date.copy().endOfDay().timeInMillis

    /**
     * combine first emits once all five flows have emitted, then on any later emission. Declined
     * events stay only when showDeclined is true, lists and shoppings without a date are dropped,
     * and a meal with no mealTime is placed at start. sortedBy is stable, so rows sharing a
     * dateStart keep the order events, lists, shoppings, meals. activeProfileId is read on each
     * run, not observed, so a profile change appears only at the next emission. stateIn starts
     * with an empty Items, not Empty, and keeps the sources collected for 5000 ms after the last
     * subscriber leaves.
     */
    val uiState: SharedFlow<AllEventsTodayState> = combine(
            getCalendarEventStreamUseCase.invoke(start, end),
            getCalendarListStreamUseCase.invoke(start, end),
            getCalendarShoppingsStreamUseCase.invoke(start, end),
            getCalendarMealsStreamUseCase.invoke(start, end),
            calendarSettingsDataStore.showDeclinedEvents
    ) { eventsDb, listsDb, shoppingsDb, mealsDb, showDeclined ->
        // The day's rows for the adapter's upcoming fingerprints, in time order; Empty when there are none.
        fun time(millis: Long) = millis.format("HH:mm")
        (eventsDb.filter { showDeclined || it.toCalendarEventUi(userPreferences.activeProfileId, it.dateStart).eventResponse != EventResponse.DECLINE }
                .map { UpcomingEventUi(it.id, it.color, it.dateStart, time(it.dateStart), it.allDay, it.location, it.title, emptyList(), null, it.dateEnd) } +
                listsDb.filter { it.date != null }.map { UpcomingListUi(it.id, it.date!!, time(it.date!!), it.privateList, it.listType, it.items.size.toString(), it.title, emptyList()) } +
                shoppingsDb.filter { it.date != null }.map { UpcomingShoppingUi(it.id, it.date!!, time(it.date!!), it.items.size.toString(), it.title, emptyList()) } +
                mealsDb.map { UpcomingMealUi(it.id, it.mealTime ?: start, time(it.mealTime ?: start), it.items.joinToString(", ") { i -> i.recipe.title }, emptyList()) })
            .sortedBy { it.dateStart }
            .let { if (it.isEmpty()) AllEventsTodayState.Empty else AllEventsTodayState.Items(it) }
    }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            AllEventsTodayState.Items()
    )
}
