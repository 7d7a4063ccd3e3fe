/*
 * Runs the injected reset use case on request and exposes the outcome as an observable UI state.
 * The screen calls resetCustomization and collects uiState; the only state change is the flag
 * flipping to true.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.customization.ResetCustomizationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ResetCustomizationViewModel @Inject constructor(
    private val resetCustomizationUseCase: ResetCustomizationUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(ResetCustomizationUiState())
    /**
     * Read-only view of the mutable flow, so only this class can change the state.
     */
    val uiState: StateFlow<ResetCustomizationUiState> = _uiState.asStateFlow()

    fun resetCustomization() {
        // The work is tied to viewModelScope, so it is cancelled if the view model is cleared
        // before the use case finishes.
        viewModelScope.launch {
            resetCustomizationUseCase()
            // Set only after the use case returns; if it throws, the flag stays false. Nothing
            // sets it back to false.
            _uiState.update { it.copy(isCustomizationReset = true) }
        }
    }

}
