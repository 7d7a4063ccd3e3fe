/*
 * Immutable snapshot of the screen; the error fields hold Android string resource ids, and null
 * means no error.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.change_password

data class SettingsChangePasswordUiState(
    val password: String = "",
    val confirmPassword: String = "",
    val passwordError: Int? = null,
    val confirmPasswordError: Int? = null,
    val isLoading: Boolean = false,
    val isPasswordChanged: Boolean = false,
    val errorMessage: Int? = null
)
