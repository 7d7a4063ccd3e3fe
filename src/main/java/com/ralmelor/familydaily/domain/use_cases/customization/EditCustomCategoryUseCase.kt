/*
 * Renames a shopping category by writing the new name to the custom store. A category that is not
 * in the catalog is renamed in place. A catalog category gets a custom copy carrying the new name
 * on its first edit, and later edits rename that copy. Customization is synchronized on every
 * path.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.asCustom
import com.ralmelor.familydaily.model.asEntity

import javax.inject.Inject

class EditCustomCategoryUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    suspend operator fun invoke(
        id: String,
        name: String
    ) {
        // A null catalog lookup means a purely custom category, which is renamed directly and
        // synchronized before returning.
        shoppingCatalogRepository.getShoppingCategory(id).let { shoppingCategory ->
            if (shoppingCategory == null) {
                customShoppingRepository.editCustomShoppingCategory(id, name)
                synchronizeCustomizationUseCase()
                return
            }

            customShoppingRepository.getCustomShoppingCategory(id).let { customCategory ->
                if (customCategory == null) {
                    // The first edit of a catalog category has no custom record to rename yet, so
                    // it stores a full custom copy with only the name replaced.
                    customShoppingRepository.addCustomShoppingCategory(
                        shoppingCategory.asCustom().asEntity().copy(name = name)
                    )
                } else {
                    customShoppingRepository.editCustomShoppingCategory(id, name)
                }
            }

            // Sync runs after the custom category has been stored or renamed.
            synchronizeCustomizationUseCase()
        }
    }
}
