/*
 * Reads the admin log-in flag from the user preferences on every call, so a later log-in changes
 * the answer.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import javax.inject.Inject

/**
 * Whether the signed-in user may see debug tools: true for an admin log-in.
 */
class IsDebuggableUserUseCase @Inject constructor(
    private val userPreferences: UserPreferences
) {

    /**
     * A flag that was never set counts as false.
     */
    operator fun invoke(): Boolean = userPreferences.isAdminLogin.orFalse()
}
