/*
 * Refreshes the account through AccountRepository, a different repository from the
 * AccountsRepository used for sign-up, and returns the outcome built by the result helper.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class UpdateAccountUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        return result {
            accountRepository.refreshAccount()
        }
    }
}
