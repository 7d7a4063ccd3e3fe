/*
 * Looks up the current account and maps its stored subscription id to a Subscription value,
 * returning null when there is no account or no id.
 */
package com.ralmelor.familydaily.domain.use_cases.subscription

import com.ralmelor.familydaily.data.repository.AccountRepository
import com.ralmelor.familydaily.enums.Subscription
import javax.inject.Inject

class GetSubscriptionUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    suspend operator fun invoke(): Subscription? {
        return accountRepository.getAccount()?.sub?.let { subId ->
            Subscription.getSubscription(subId)
        }
    }
}
