/*
 * Picks the six-month package from the trial products that the purchases repository offers.
 */
package com.ralmelor.familydaily.domain.use_cases.subscription

import com.revenuecat.purchases.Package
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.extentions.isSixMonth
import javax.inject.Inject

class GetTrialSixMonthPackageUseCase @Inject constructor(
    private val purchasesRepository: PurchasesRepository,
) {

    suspend operator fun invoke(): Package? {
        // A failed fetch gives null, the same as when no package matches.
        val packages = purchasesRepository.getTrialProducts().getOrNull() ?: return null
        return packages.firstOrNull { it.packageType.isSixMonth() }
    }
}
