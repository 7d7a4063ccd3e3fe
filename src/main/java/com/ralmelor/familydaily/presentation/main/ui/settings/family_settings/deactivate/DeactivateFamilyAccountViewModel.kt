/*
 * Runs the family account deactivation and publishes its progress as one state value; the screen
 * calls deactivateAccount, watches uiState, and calls onErrorMessageShown after displaying an
 * error.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DeactivateFamilyAccountViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DeactivateFamilyAccountUiState())
    val uiState: SharedFlow<DeactivateFamilyAccountUiState> = _uiState.asSharedFlow()

    fun deactivateAccount() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val result = accountRepository.deactivate()
            // Loading is cleared in its own update, so collectors may briefly see a state with
            // neither isDeactivated nor errorMessage set.
            _uiState.update { it.copy(isLoading = false) }

            if (result.isSuccess) {
                _uiState.update { it.copy(isDeactivated = true) }
            } else {
                _uiState.update { it.copy(errorMessage = result.errorMessage()) }
            }
        }
    }

    /**
     * Clearing matters because the state flow skips equal values: a repeated identical error would
     * otherwise not be emitted again.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }
}
