/*
 * Login outcome: a Unit resource state, or NoAccount when Google sign-in gets a 401.
 */
package com.ralmelor.familydaily.presentation.log_in

import com.ralmelor.familydaily.ui.Resource
import kotlin.Unit

sealed interface LoginResult {
    data class Regular(
        val resource: Resource<Unit>,
    ) : LoginResult

    object NoAccount : LoginResult
}
