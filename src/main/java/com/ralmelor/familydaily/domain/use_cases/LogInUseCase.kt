/*
 * Sends an email and password log-in to the accounts repository. The call is wrapped in the data
 * layer's result builder, so the caller gets a Result<Unit>.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class LogInUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    suspend operator fun invoke(email: String, password: String): Result<Unit> = result {
        accountsRepository.logIn(email, password)
    }
}
