/*
 * Login form validation errors, each a string resource id, or null when the field passes.
 */
package com.ralmelor.familydaily.presentation.log_in

import androidx.annotation.StringRes

data class LogInFormState(
    @StringRes val emailError: Int? = null,
    @StringRes val passwordError: Int? = null,
)
