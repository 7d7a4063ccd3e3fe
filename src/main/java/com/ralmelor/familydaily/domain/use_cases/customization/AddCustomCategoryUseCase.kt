/*
 * Stores a new custom shopping category with the given title, then runs customization
 * synchronization so the sync includes the new category.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import javax.inject.Inject

class AddCustomCategoryUseCase @Inject constructor(
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    suspend operator fun invoke(title: String?) {
        customShoppingRepository.addCustomShoppingCategory(title)
        synchronizeCustomizationUseCase()
    }
}
