/*
 * Chooses the screen to open after sign-in from the stored profile and account state.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.ui.splash.AuthorizationNavigation
import javax.inject.Inject

class AuthorizationNavigationUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val accountRepository: AccountRepository
) {

    /**
     * An account without its main profile creates it first; one that has no password yet is asked
     * to set it; any other goes home.
     */
    suspend operator fun invoke(): AuthorizationNavigation = when {
        !profileRepository.isMainAccountExist() -> AuthorizationNavigation.CREATE_MAIN_PROFILE
        // This runs only once a main profile exists, so a missing profile wins even when there is
        // no password. A null account gives null here, which is not false, so that user goes to
        // HOME.
        accountRepository.getAccount()?.hasPassword == false -> AuthorizationNavigation.RESET_PASSWORD
        else -> AuthorizationNavigation.HOME
    }
}
