/*
 * Passes the email address straight to the accounts repository's QR code sending call and returns
 * that Result as is, with no result builder around it.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import javax.inject.Inject

class SendQrCodeViaEmailUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {
    suspend operator fun invoke(email: String): Result<Unit> =
        accountsRepository.sendQrCode(email)
}
