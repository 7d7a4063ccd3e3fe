/*
 * Asks the account repository to start a password reset for the given email and returns its result
 * unchanged.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountRepository
import javax.inject.Inject

class AskResetPasswordUserCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(email: String): Result<Unit> = accountRepository.askResetPassword(email)
}
