/*
 * Creates an account through the accounts repository, passing the email with an optional password
 * and an optional Google user id, which defaults to null.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import com.ralmelor.familydaily.data.result
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {
    suspend operator fun invoke(
        email: String,
        password: String?,
        googleId: String? = null
    ): Result<Unit> = result {
        // The call runs inside the result builder, which produces the Result<Unit> returned here.
        accountsRepository.createAccount(
            email = email,
            password = password,
            googleUserId = googleId
        )
    }
}
