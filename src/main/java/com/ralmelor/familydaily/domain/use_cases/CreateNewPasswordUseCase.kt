/*
 * Sets a new password through the account repository using the given key and returns the
 * repository's result as is.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountRepository
import javax.inject.Inject

class CreateNewPasswordUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(key: String, password: String): Result<Unit> =
        accountRepository.resetPassword(key, password)
}
