/*
 * Sign-up form inputs, which stay null or false until the user enters them.
 */
package com.ralmelor.familydaily.ui.sign_up

internal data class SignUpFormData(
    val email: String? = null,
    val password: String? = null,
    val agreeWithLegalLinks: Boolean = false
)
