/*
 * Reads one of three ids from the saved-state arguments and streams that target's logs into a
 * StateFlow, starting from an empty list, for the fragment to observe.
 */
package com.ralmelor.familydaily.ui.logs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.log.GetListLogsUseCase
import com.ralmelor.familydaily.ui.model.LogUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogsViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val getListLogsUseCase: GetListLogsUseCase
) : ViewModel() {

    /**
     * Each of these is null when its key is absent from the fragment arguments.
     */
    private val listId = stateHandle.get<String>("key_list_id")
    private val shoppingListId = stateHandle.get<String>("key_shopping_list_id")
    private val eventId = stateHandle.get<String>("key_event_id")

    private val _logsState = MutableStateFlow<List<LogUi>>(emptyList())
    val logsState = _logsState.asStateFlow()

    init {
        getLogs()
    }

    private fun getLogs() {
        viewModelScope.launch {
            // Checks listId first, then shoppingListId, then eventId. If none is present, nothing
            // is collected and the state stays empty. Every branch calls the same list-logs use
            // case and suspends in viewModelScope for as long as the flow emits.
            if (listId != null)
                // tryEmit on a MutableStateFlow never fails, so it works like assigning value.
                getListLogsUseCase(listId).collect { list -> _logsState.tryEmit(list) }
            else if (shoppingListId != null)
                getListLogsUseCase(shoppingListId).collect { list -> _logsState.tryEmit(list) }
            else if (eventId != null)
                getListLogsUseCase(eventId).collect { list -> _logsState.tryEmit(list) }
        }
    }
}
