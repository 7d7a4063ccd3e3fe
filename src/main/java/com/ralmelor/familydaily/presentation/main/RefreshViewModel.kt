/*
 * Lets the UI start a data refresh and observe whether a sync is running. refresh launches the
 * refresh use case on the IO dispatcher but never touches the flag itself. The flag is driven only
 * by sync start and stop events from the event bus, so it stays false until initialize has been
 * called. Each call to initialize starts another collector.
 */
package com.ralmelor.familydaily.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.sync.RefreshUseCase
import com.ralmelor.familydaily.utils.AppEvent
import com.ralmelor.familydaily.utils.FamilyDailyEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RefreshViewModel @Inject constructor(
    private val refreshUseCase: RefreshUseCase,
    private val eventBus: FamilyDailyEventBus
) : ViewModel() {

    private val _isRefreshingState = MutableStateFlow(false)
    val isRefreshingState: StateFlow<Boolean> = _isRefreshingState.asStateFlow()

    fun refresh() {
        // The refresh is fire-and-forget on viewModelScope, so it is cancelled when this ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            refreshUseCase()
        }
    }

    fun initialize() {
        viewModelScope.launch {
            eventBus.events
                .filter { it == AppEvent.START_SYNCING || it == AppEvent.STOP_SYNCING }
                .collect { event ->
                    _isRefreshingState.update {
                        // START_SYNCING sets true and STOP_SYNCING sets false; the filter above
                        // drops every other event.
                        event == AppEvent.START_SYNCING
                    }
                }
        }
    }
}
