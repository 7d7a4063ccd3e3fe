/*
 * Sets the visibility value of one Google calendar, addressed by account name and identifier,
 * through GoogleCalendarAccountsRepository; its Result comes back unchanged for the caller to
 * check.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarAccountsRepository
import javax.inject.Inject

class UpdateGoogleCalendarVisibilityUseCase @Inject constructor(
    private val googleCalendarAccountsRepository: GoogleCalendarAccountsRepository
) {

    suspend operator fun invoke(accountName: String, identifier: String, visibility: Int): Result<Unit> =
        googleCalendarAccountsRepository.updateGoogleCalendarVisibility(
            accountName = accountName,
            identifier = identifier,
            visibility = visibility,
        )
}
