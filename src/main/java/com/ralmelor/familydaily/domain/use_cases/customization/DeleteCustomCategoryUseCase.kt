/*
 * Deletes a shopping category in one of two ways. A category missing from the catalog is removed
 * from the custom store outright. A catalog category instead gets a custom record flagged deleted
 * = true, and the catalog entry itself is left untouched. Both paths end with customization
 * synchronization.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.asCustom
import com.ralmelor.familydaily.model.asEntity
import javax.inject.Inject

class DeleteCustomCategoryUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {

    suspend operator fun invoke(id: String) {
        val baseCategory = shoppingCatalogRepository.getShoppingCategory(id)
        // An id absent from the catalog takes this branch and returns early, so the marking steps
        // below never run for it.
        if (baseCategory == null) {
            customShoppingRepository.delete(id)
            synchronizeCustomizationUseCase()
            return
        }
        val customCategory = customShoppingRepository.getCustomShoppingCategory(id)
        // If a custom copy already exists, that copy is the one marked deleted.
        if (customCategory == null) {
            customShoppingRepository.addCustomShoppingCategory(
                baseCategory.asCustom().asEntity().copy(
                    deleted = true,
                    custom = false
                )
            )
        } else {
            // custom is forced to false here as well, so an existing copy is written back as
            // non-custom even if it held true.
            customShoppingRepository.addCustomShoppingCategory(
                customCategory.asEntity().copy(deleted = true, custom = false)
            )
        }
        synchronizeCustomizationUseCase()
    }
}
