/*
 * Hands the three values scanned from a member's QR code to the accounts repository. The string
 * the repository returns comes back to the caller wrapped in a Result.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class QrCodeLoginUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    /**
     * Logs in with the account id, api key and profile id read from a member's QR code.
     */
    suspend operator fun invoke(accountId: String, apiKey: String, profileId: String): Result<String> = result {
        accountsRepository.qrLogin(accountId, apiKey, profileId)
    }
}
