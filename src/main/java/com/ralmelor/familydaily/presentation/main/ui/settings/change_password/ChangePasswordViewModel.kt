/*
 * Keeps the change-password form in a StateFlow of immutable snapshots, which the UI observes
 * through uiState. Each edit replaces the snapshot. Submission checks the form locally before a
 * coroutine asks AccountRepository to change the password. A successful change sets
 * isPasswordChanged. A failure sets errorMessage, which stays set until the UI calls
 * onErrorMessageShown.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.change_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.errorMessage
import com.ralmelor.familydaily.data.repository.AccountRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(private val accountRepository: AccountRepository) :
    ViewModel() {

    private val _uiState = MutableStateFlow(SettingsChangePasswordUiState())
    val uiState: StateFlow<SettingsChangePasswordUiState> = _uiState.asStateFlow()

    /**
     * Typing clears only this field's error. The text is stored untrimmed, and trimming happens
     * only on submit.
     */
    fun onPasswordChanged(password: String) {
        _uiState.update { it.copy(password = password) }
        if (_uiState.value.passwordError != null)
            _uiState.update { it.copy(passwordError = null) }
    }

    fun onConfirmPasswordChanged(confirmPassword: String) {
        _uiState.update { it.copy(confirmPassword = confirmPassword) }
        if (_uiState.value.confirmPasswordError != null)
            _uiState.update { it.copy(confirmPasswordError = null) }
    }

    fun changePassword() {
        // Both values are trimmed, so " abc" and "abc " count as equal, and the trimmed value is
        // what gets sent.
        val password = _uiState.value.password.trim()
        val confirmPassword = _uiState.value.confirmPassword.trim()

        // Checks stop at the first failure: with both fields blank, only passwordError is set.
        if (password.isBlank()) {
            _uiState.update { it.copy(passwordError = R.string.auth_password_error) }
            return
        } else if (confirmPassword.isBlank()) {
            _uiState.update { it.copy(confirmPasswordError = R.string.auth_conform_password_error) }
            return
        } else {
            // A mismatch sets errorMessage rather than a field error, so the UI shows it as a
            // one-off message.
            if (password != confirmPassword) {
                _uiState.update { it.copy(errorMessage = R.string.password_are_not_same) }
                return
            }
        }
        viewModelScope.launch {
            // Errors thrown by changePassword are caught here, so isLoading is reset and the
            // failure is turned into a message resource.
            runCatching {
                _uiState.update { it.copy(isLoading = true) }
                accountRepository.changePassword(password)
                _uiState.update {
                    it.copy(isLoading = false, isPasswordChanged = true)
                }
            }.onFailure { throwable ->
                _uiState.update { it.copy(isLoading = false, errorMessage = throwable.errorMessage()) }
            }
        }
    }

    /**
     * The UI calls this after showing errorMessage, so the same message is not shown again.
     */
    fun onErrorMessageShown() {
        _uiState.update { it.copy(errorMessage = null) }
    }

}
