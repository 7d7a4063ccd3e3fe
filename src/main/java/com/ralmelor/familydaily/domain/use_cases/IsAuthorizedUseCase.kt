/*
 * Answers whether an account is signed in by asking the accounts repository on every call; the use
 * case keeps no state.
 */
package com.ralmelor.familydaily.domain.use_cases

import com.ralmelor.familydaily.data.repository.AccountsRepository
import javax.inject.Inject

class IsAuthorizedUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    operator fun invoke(): Boolean = accountsRepository.isAuthorized()
}
