/*
 * Asks the account repository to turn on subscription reminders and publishes each stage as an
 * immutable state copy. remindMe sets loading, waits for the repository Result, clears loading
 * whatever the outcome, then sets either the enabled flag or an error message. onErrorShown clears
 * the error so the view shows it only once.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreeTrialConfirmationViewModel @Inject constructor(
    private val accountRepository: AccountRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(FreeTrialConfirmationUiState())
    /**
     * Typed as a SharedFlow but backed by the StateFlow, so a new collector still gets the current
     * state at once.
     */
    val uiState: SharedFlow<FreeTrialConfirmationUiState> = _uiState.asSharedFlow()

    fun remindMe() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Loading is cleared before the outcome is applied, so success and failure both end
            // with isLoading false.
            accountRepository.enableSubscriptionNotification()
                .also { _uiState.update { it.copy(isLoading = false) } }
                .onSuccess { _uiState.update { it.copy(isSubscriptionNotificationEnabled = true) } }
                .also { result ->
                    if (result.isFailure) {
                        _uiState.update { it.copy(errorMessage = ErrorMessage(result.errorMessage())) }
                    }
                }
        }
    }

    fun onErrorShown() = _uiState.update { it.copy(errorMessage = null) }
}
