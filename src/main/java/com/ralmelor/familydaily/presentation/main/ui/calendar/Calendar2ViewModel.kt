/*
 * Holds the calendar screen's selected date, view type and profile selection, and exposes them as
 * one UI state. The date lives in a private state flow that is combined with the view-type,
 * selected-profile-id and assignee streams. Each emission marks assignees as selected and derives
 * a header label and a flag that is true when the shown period lacks today. Type and profile
 * actions go to use cases, and their results return through those streams. A separate collector
 * turns the events stream into an empty-state flag.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.data.repository.EventsRepository
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarProfilesIdsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewTypeStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.UpdateCalendarViewTypeUseCase
import com.ralmelor.familydaily.enums.CalendarViewType
import com.ralmelor.familydaily.ext.getDayOfWeek
import com.ralmelor.familydaily.ext.isCurrentYear
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.timeInUtc
import com.ralmelor.familydaily.ext.today
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.isAnyOfNextThreeDaysToday
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.isCurrentMonth
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.isCurrentWeek
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class Calendar2ViewModel @Inject constructor(
    private val getCalendarViewTypeStreamUseCase: GetCalendarViewTypeStreamUseCase,
    getCalendarProfilesIdsStreamUseCase: GetCalendarProfilesIdsStreamUseCase,
    getAssigneesStreamUseCase: GetAssigneesStreamUseCase,
    private val updateCalendarViewTypeUseCase: UpdateCalendarViewTypeUseCase,
    private val selectCalendarProfileUseCase: SelectCalendarProfileUseCase,
    private val eventsRepository: EventsRepository,
) : ViewModel() {

    /**
     * Reads false until the events stream first emits.
     */
    private val _isEmptyState = MutableStateFlow(false)
    val isEmptyState = _isEmptyState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, and each emission replaces the flag.
            eventsRepository.eventsWrapperStream.collect {
                _isEmptyState.value = it.isEmpty()
            }
        }
    }


    /**
     * Holds the selected date in epoch milliseconds, starting at the current time. Every date
     * change writes here, which re-runs the combine below.
     */
    private val _dateState = MutableStateFlow(timeInUtc())

    /**
     * Emits only once all four sources have emitted, so collectors see the default
     * Calendar2UiState until then. Upstream stays active for five seconds after the last
     * subscriber leaves.
     */
    val uiState: SharedFlow<Calendar2UiState> = combine(
        _dateState,
        getCalendarViewTypeStreamUseCase(),
        getCalendarProfilesIdsStreamUseCase(),
        getAssigneesStreamUseCase(),
    ) { date, calendarViewType, selectedAssigneesIds, assignees ->
        assignees.forEach { assigneeUi ->
            assigneeUi.selected = selectedAssigneesIds.contains(assigneeUi.id)
        }
        Calendar2UiState(
            date = date,
            formattedDate = formatDate(date, calendarViewType),
            isMoveToday = isMoveToday(date, calendarViewType),
            calendarViewType = calendarViewType,
            profiles = assignees,
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = Calendar2UiState(),
        )

    fun onDateChanged(date: Long) {
        _dateState.value = date
    }

    /**
     * Day views show day and month, and the other views show the month only. The year is appended
     * only outside the current year, so a day-view date from another year uses "dd MMMM yyyy".
     */
    private fun formatDate(date: Long, calendarViewType: CalendarViewType): String {
        return when (calendarViewType) {
            CalendarViewType.DAY_FAMILY,
            CalendarViewType.DAY_INDIVIDUAL,
            CalendarViewType.DAY_LIST,
                -> {
                if (isCurrentYear(date.toCalendar())) {
                    date.format("dd MMMM")
                } else {
                    date.format("dd MMMM yyyy")
                }
            }

            CalendarViewType.THREE_DAYS,
            CalendarViewType.WEEK,
            CalendarViewType.MONTH,
                -> {
                if (isCurrentYear(date.toCalendar())) {
                    date.format("MMMM")
                } else {
                    date.format("MMMM yyyy")
                }
            }
        }
    }

    /**
     * Returns true when the period shown for this type does not contain today, so a week view on
     * last week gives true. MONTH falls to the month check.
     */
    private fun isMoveToday(date: Long, calendarViewType: CalendarViewType): Boolean {
        val calendar = date.toCalendar()
        return when {
            calendarViewType.isDayFamily() || calendarViewType.isDayIndividual() || calendarViewType.isDayList() -> {
                !calendar.isToday()
            }

            calendarViewType.isThreeDays() -> {
                !calendar.isAnyOfNextThreeDaysToday()
            }

            calendarViewType.isWeek() -> {
                !calendar.isCurrentWeek()
            }

            else -> {
                !calendar.isCurrentMonth()
            }
        }
    }

    fun moveToday() {
        _dateState.value = today
    }

    /**
     * Takes no argument, so the use case picks the next type. The new type arrives through the
     * view-type stream.
     */
    fun changeCalendarType() {
        viewModelScope.launch {
            updateCalendarViewTypeUseCase()
        }
    }

    /**
     * The selected flag is reapplied when the profile-id stream emits again.
     */
    fun selectProfile(id: String) {
        viewModelScope.launch {
            selectCalendarProfileUseCase(id)
        }
    }

    /**
     * Reads the view type once. If the stream completes without emitting, the type is null and the
     * swiped date is stored unchanged.
     */
    fun onSwipeDateChanged(calendar: Calendar) {
        viewModelScope.launch {
            Log.d(getTAG(), "onSwipeDateChanged ${calendar.timeInMillis}")
            val calendarType = getCalendarViewTypeStreamUseCase().firstOrNull()
            // In week view the currently selected weekday is kept
            if (calendarType != null && calendarType.isWeek()) {
                // For example, if Wednesday is selected and the swipe lands anywhere in another
                // week, the passed Calendar is moved to that week's Wednesday before it is stored.
                val dayOfWeek = _dateState.value.getDayOfWeek()
                calendar[Calendar.DAY_OF_WEEK] = dayOfWeek
            }
            _dateState.value = calendar.timeInMillis
        }
    }

}
