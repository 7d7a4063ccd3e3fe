/*
 * Records a trial subscription on the account, with the repository call wrapped by the project's
 * result builder to give a Result<Unit>.
 */
package com.ralmelor.familydaily.domain.use_cases.subscription

import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.enums.Subscription
import javax.inject.Inject

class StartFamilyDailyFreeTrialUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
) {

    suspend operator fun invoke(): Result<Unit> = result {
        // No product id is sent, since no store package is looked up here.
        accountRepository.updateSubscription(Subscription.TRIAL.sub, null)
    }
}
