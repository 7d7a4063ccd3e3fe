/*
 * Adds a custom item to a shopping category, then runs customization synchronization. If the
 * category exists in the catalog but has no custom copy yet, a copy marked non-deleted and
 * non-custom is stored first. That way a custom category record with that id exists before the
 * item is added.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.asCustom
import com.ralmelor.familydaily.model.asEntity
import javax.inject.Inject

class AddCustomShoppingItemUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {

    suspend operator fun invoke(categoryId: String, name: String?) {
        val category = shoppingCatalogRepository.getShoppingCategory(categoryId)
        if (category != null) {
            val customCategory = customShoppingRepository.getCustomShoppingCategory(categoryId)
            if (customCategory == null) {
                customShoppingRepository.addCustomShoppingCategory(
                    category.asCustom().asEntity().copy(
                        deleted = false,
                        custom = false
                    )
                )
            }
        }
        // Runs whether or not the catalog lookup found the category. If both lookups miss, the
        // item is added and no category copy is made.
        customShoppingRepository.addCustomShoppingItem(categoryId, name)
        synchronizeCustomizationUseCase()
    }

}
