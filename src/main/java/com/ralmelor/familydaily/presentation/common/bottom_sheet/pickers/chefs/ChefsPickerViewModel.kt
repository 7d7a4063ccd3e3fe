/*
 * Loads all assignees once when the view model is created and exposes them as a StateFlow. Any
 * assignee whose id appears in the ids saved under "key_default_value" is flagged as selected. The
 * state starts as an empty list until the use case returns.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.chefs

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.GetAssigneesUseCase
import com.ralmelor.familydaily.ui.model.AssigneeUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChefsPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getAssigneesUseCase: GetAssigneesUseCase
) : ViewModel() {
    /**
     * If no ids were passed under this key, nobody is preselected.
     */
    private var ids: List<String> = savedStateHandle["key_default_value"] ?: emptyList()

    private val _chefsState = MutableStateFlow<List<AssigneeUi>>(emptyList())
    val chefsState: StateFlow<List<AssigneeUi>> = _chefsState.asStateFlow()

    init {
        // The coroutine runs only once per view model, so a recreated view reuses the loaded list
        // instead of fetching again.
        viewModelScope.launch {
            // Mark the chefs that were passed in as already chosen
            val assignees = getAssigneesUseCase().onEach { it.selected = ids.contains(it.id) }
            // For example, with ids ["a"] and assignees a and b, a arrives selected and b does
            // not.
            _chefsState.update { assignees }
        }
    }
}
