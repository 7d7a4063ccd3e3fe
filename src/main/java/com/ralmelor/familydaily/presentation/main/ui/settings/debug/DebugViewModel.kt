/*
 * Backs a debug screen by triggering a test push notification through the repository and exposing
 * success and error messages as state. The screen clears each message by calling the matching
 * onShown method after displaying it.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.debug

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.data.repository.DebugRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DebugViewModel @Inject constructor(
    private val debugRepository: DebugRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(DebugViewUiState())
    val uiState: StateFlow<DebugViewUiState> = _uiState.asStateFlow()


    /**
     * The success message is set only after sendPushNotification returns, so an exception thrown
     * from it skips the update.
     */
    fun sendTestNotifications() {
        viewModelScope.launch {
            debugRepository.sendPushNotification()
            _uiState.update { currentState ->
                currentState.copy(successMessage = "Push has been sent")
            }
        }
    }

    fun onSuccessShown() {
        _uiState.update { currentState ->
            currentState.copy(successMessage = null)
        }
    }

    fun onErrorShown() {
        _uiState.update { currentState ->
            currentState.copy(errorMessage = null)
        }
    }
}
