/*
 * Holds the reset form's email error as a string resource id, where null means no error.
 */
package com.ralmelor.familydaily.presentation.auth.ask_reset_password

data class AskResetPasswordFormValidState(
    val emailError: Int? = null,
)
