/*
 * Starts a free trial through one of two use cases and mirrors the outcome into a StateFlow that
 * the dialog observes. Both start methods run the same steps: mark loading, wait for the use
 * case's Result, clear loading, then set hasTrialStarted on success or an error resource id on
 * failure. onErrorShown resets the error once the view has displayed it.
 */
package com.ralmelor.familydaily.presentation.payments.free_trial.instroduction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.domain.use_cases.subscription.GetTrialSixMonthPackageUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.StartFamilyDailyFreeTrialUseCase
import com.ralmelor.familydaily.domain.use_cases.subscription.StartFreeTrialUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreeTrialIntroductionViewModel @Inject constructor(
    private val getTrialSixMonthPackageUseCase: GetTrialSixMonthPackageUseCase,
    private val startFreeTrialUseCase: StartFreeTrialUseCase,
    private val startFamilyDailyFreeTrialUseCase: StartFamilyDailyFreeTrialUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(FreeTrialIntroductionUiState())
    val uiState: StateFlow<FreeTrialIntroductionUiState> = _uiState.asStateFlow()

    fun startFreeTrial() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // isLoading is cleared before branching on the Result, so a failure never leaves the
            // dialog stuck in loading.
            startFreeTrialUseCase()
                .also { _uiState.update { it.copy(isLoading = false) } }
                .onSuccess { _uiState.update { it.copy(hasTrialStarted = true) } }
                .also { result ->
                    if (result.isFailure) {
                        // error is a @StringRes Int, so the value from errorMessage() is kept as a
                        // resource id for the view to resolve.
                        _uiState.update { it.copy(error = result.errorMessage()) }
                    }
                }
        }
    }

    fun startFamilyDailyFreeTrial() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // Same steps as startFreeTrial but through the family-daily use case. Both paths write
            // the same hasTrialStarted and error fields.
            startFamilyDailyFreeTrialUseCase()
                .also { _uiState.update { it.copy(isLoading = false) } }
                .onSuccess { _uiState.update { it.copy(hasTrialStarted = true) } }
                .also { result ->
                    if (result.isFailure) {
                        _uiState.update { it.copy(error = result.errorMessage()) }
                    }
                }
        }
    }

    /**
     * Resets error to null after the view shows it, so later emissions do not show it again.
     */
    fun onErrorShown() = _uiState.update { it.copy(error = null) }
}
