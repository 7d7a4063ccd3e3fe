/*
 * Holds optional error values for the sign-up email, password and legal-agreement fields, each
 * null by default.
 */
package com.ralmelor.familydaily.ui.sign_up.state

data class SignUpFormState(
    val emailError: Int? = null,
    val passwordError: Int? = null,
    val agreeLegalLinksError: Int? = null
)
