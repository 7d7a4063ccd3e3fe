/*
 * Switches sharing of one Google calendar, addressed by account name and identifier, by delegating
 * to GoogleCalendarAccountsRepository and handing back its Result unchanged for the caller to
 * check.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarAccountsRepository
import javax.inject.Inject

class UpdateGoogleCalendarShareEnableUseCase @Inject constructor(
    private val googleCalendarAccountsRepository: GoogleCalendarAccountsRepository
) {

    suspend operator fun invoke(accountName: String, identifier: String, shareEnable: Boolean): Result<Unit> =
        googleCalendarAccountsRepository.updateGoogleCalendarAccount(
            accountName = accountName,
            identifier = identifier,
            shareEnable = shareEnable,
        )
}
