/*
 * Forwards logout to the repository and returns its Result unchanged, so callers see any failure
 * it reports.
 */
package com.ralmelor.familydaily.domain.use_cases.settings

import com.ralmelor.familydaily.data.repository.LogoutRepository
import javax.inject.Inject

class LogOutUseCase @Inject constructor(private val logoutRepository: LogoutRepository) {
    suspend operator fun invoke(): Result<Unit> {
        return logoutRepository.logOut()
    }
}
