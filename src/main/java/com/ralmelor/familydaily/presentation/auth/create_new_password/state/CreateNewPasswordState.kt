/*
 * Holds a string resource id for each field's error, where null means that field has no error.
 */
package com.ralmelor.familydaily.presentation.auth.create_new_password.state

data class CreateNewPasswordState(
    val passwordError: Int? = null,
    val confirmPasswordError: Int? = null
)
