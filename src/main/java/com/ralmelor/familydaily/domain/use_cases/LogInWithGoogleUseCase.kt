/*
 * Passes a Google sign-in token to the accounts repository. The call is wrapped in the result
 * builder, so callers receive a Result<Unit>.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class LogInWithGoogleUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    suspend operator fun invoke(token: String): Result<Unit> = result {
        accountsRepository.logInWithGoogle(token)
    }
}
