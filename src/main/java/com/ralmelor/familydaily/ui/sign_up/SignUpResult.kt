/*
 * Sign-up outcome: either a plain Resource status, or an existing profile for that email.
 */
package com.ralmelor.familydaily.ui.sign_up

import com.ralmelor.familydaily.ui.Resource

sealed interface SignUpResult {
    data class Regular(val resource: Resource<Unit>) : SignUpResult
    data class ProfileExists(val email: String) : SignUpResult
}
