/*
 * Builds the state for the calendar's extra options screen and passes the user's choices on to
 * storage. It combines the assignee stream, the stored calendar profile ids and the calendar views
 * into one CalendarMoreUiState, flagging each assignee whose id is stored as selected. Profile
 * selection goes through a use case in a coroutine, while view type changes go straight to the
 * settings data store.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.GetCalendarViewsUseCase
import com.ralmelor.familydaily.domain.use_cases.calendar.SelectCalendarProfileUseCase
import com.ralmelor.familydaily.enums.CalendarViewType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CalendarMoreViewModel @Inject constructor(getAssigneesStreamUseCase: GetAssigneesStreamUseCase,
                                                getCalendarViewsUseCase: GetCalendarViewsUseCase,
                                                private val calendarSettingsDataStore: CalendarSettingsDataStore,
                                                private val selectCalendarProfileUseCase: SelectCalendarProfileUseCase) : ViewModel() {

    private var profilesIds: List<String> = listOf()

    /**
     * combine emits only after all three sources have emitted, then again on any change, so until
     * then subscribers see the empty default. The upstream is kept for 5000 ms after the last
     * subscriber leaves, so short gaps such as a rotation do not restart it.
     */
    val calendarMoreUiState: SharedFlow<CalendarMoreUiState> = combine(
        getAssigneesStreamUseCase(),
        calendarSettingsDataStore.calendarProfilesIds,
        getCalendarViewsUseCase()
    ) { assignees, ids, calendarViews ->
        this.profilesIds = ids
        // Mark assignees whose ids are among the stored calendar profiles, on copies, so each
        // change of the ids gives a new state
        CalendarMoreUiState(assignees.map { it.copy(selected = ids.contains(it.id)) }, calendarViews)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), CalendarMoreUiState())

    fun selectProfile(id: String) {
        // Runs in viewModelScope, so an unfinished selection is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch { selectCalendarProfileUseCase(id) }
    }

    fun changeCalendarViewType(calendarViewType: CalendarViewType) {
        calendarSettingsDataStore.updateCalendarViewType(calendarViewType)
    }
}
