/*
 * Fetches the six-month trial package, then stores PREMIUM on the account together with that
 * package's product id.
 */
package com.ralmelor.familydaily.domain.use_cases.subscription

import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.enums.Subscription
import javax.inject.Inject

class StartFreeTrialUseCase @Inject constructor(
    private val getTrialSixMonthPackageUseCase: GetTrialSixMonthPackageUseCase,
    private val accountRepository: AccountRepository,
) {

    suspend operator fun invoke(): Result<Unit> = result {
        // With no six-month package the block returns early and the account is not updated.
        val sixMonthPackage = getTrialSixMonthPackageUseCase() ?: return@result
        accountRepository.updateSubscription(Subscription.PREMIUM.sub, sixMonthPackage.product.id)
    }
}
