/*
 * Wipes all stored customization, both shopping categories and items and custom colors, then
 * triggers an upload so the synchronized copy also becomes empty.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomColorRepository
import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import javax.inject.Inject

/**
 * Remove all customization (shopping categories / items and colors).
 */
class ResetCustomizationUseCase @Inject constructor(
    private val customShoppingRepository: CustomShoppingRepository,
    private val customColorRepository: CustomColorRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    suspend operator fun invoke() {
        customShoppingRepository.reset()
        customColorRepository.reset()
        // This runs only after both resets have returned, so the upload it launches reads
        // repositories that are already cleared.
        synchronizeCustomizationUseCase()
    }
}
