/*
 * Removes a Google calendar account by name through the repository, passing the repository's
 * Result straight back to the caller with no extra handling.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.GoogleCalendarAccountsRepository
import javax.inject.Inject

class RemoveGoogleCalendarAccountUseCase @Inject constructor(
    private val googleCalendarAccountsRepository: GoogleCalendarAccountsRepository
) {

    suspend operator fun invoke(accountName: String): Result<Unit> =
        googleCalendarAccountsRepository.removeGoogleCalendarAccount(accountName = accountName)
}
