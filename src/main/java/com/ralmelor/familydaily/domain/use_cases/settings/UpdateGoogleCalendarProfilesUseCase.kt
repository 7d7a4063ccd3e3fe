/*
 * Assigns family profiles to one Google calendar, addressed by account name and identifier, by
 * delegating to GoogleCalendarAccountsRepository and handing back its Result unchanged for the
 * caller to check.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarAccountsRepository
import javax.inject.Inject

class UpdateGoogleCalendarProfilesUseCase @Inject constructor(
    private val googleCalendarAccountsRepository: GoogleCalendarAccountsRepository
) {

    suspend operator fun invoke(accountName: String, identifier: String, profiles: List<String>): Result<Unit> =
        googleCalendarAccountsRepository.updateGoogleCalendarProfiles(
            accountName = accountName,
            identifier = identifier,
            profiles = profiles,
        )
}
