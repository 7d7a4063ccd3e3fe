/*
 * Saves a Google calendar account through the repository: the caller supplies the whole account
 * object and gets the repository's Result back directly, with no checks or changes here.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarAccountsRepository
import com.ralmelor.familydaily.model.GoogleCalendarAccount
import javax.inject.Inject

class SaveGoogleCalendarAccountUseCase @Inject constructor(
    private val googleCalendarAccountsRepository: GoogleCalendarAccountsRepository
) {
    suspend operator fun invoke(googleCalendarAccount: GoogleCalendarAccount): Result<Unit> =
        googleCalendarAccountsRepository.saveGoogleCalendarAccount(googleCalendarAccount = googleCalendarAccount)
}
