/*
 * Returns, unchanged, the purchases repository's answer to whether the subscription page must be
 * shown.
 */
package com.ralmelor.familydaily.domain.use_cases.subscription

import com.ralmelor.familydaily.data.PurchasesRepository
import javax.inject.Inject

class HasTrialSubscriptionUseCase @Inject constructor(
    private val purchasesRepository: PurchasesRepository,
) {

    suspend operator fun invoke(): Boolean {
        return purchasesRepository.mustShowSubscriptionPage()
    }
}
