/*
 * Deletes a shopping item, and the path it takes depends on whether the category comes from the
 * shopping catalog. Items in categories that are not in the catalog are deleted outright from the
 * custom store. Catalog items are hidden instead: the code makes sure the category has a custom
 * copy, then stores a custom entry for the item flagged as deleted. Every path ends by invoking
 * SynchronizeCustomizationUseCase.
 */
package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.asCustom
import com.ralmelor.familydaily.model.asEntity
import com.ralmelor.familydaily.model.findItem

import javax.inject.Inject

class DeleteCustomShoppingItemUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    suspend operator fun invoke(
        categoryId: String,
        itemId: String
    ) {
        // A null catalog lookup means the category exists only in the custom store, so the item is
        // removed directly and nothing else is recorded.
        shoppingCatalogRepository.getShoppingCategory(categoryId).let { shoppingCategory ->
            if (shoppingCategory == null) {
                customShoppingRepository.deleteCustomShoppingItem(itemId)
                synchronizeCustomizationUseCase()
                return
            }

            customShoppingRepository.getCustomShoppingCategory(categoryId).let { customCategory ->
                if (customCategory == null) {
                    // A catalog category gets a visible, non-custom copy before any item
                    // change is recorded against it.
                    customShoppingRepository.addCustomShoppingCategory(
                        shoppingCategory.asCustom().asEntity()
                            .copy(deleted = false, custom = false)
                    )
                }

                // customCategory holds the value read before the insert above, so when the copy
                // was just added the lookup yields null and the catalog item takes the hiding
                // path. The !! throws a NullPointerException when itemId is not among the catalog
                // category's items.
                customCategory?.items?.find { it.id == itemId }.let { customItem ->
                    if (customItem == null) {
                        // A catalog item is not removed; it is hidden through a custom entry
                        customShoppingRepository.addCustomShoppingItem(
                            shoppingCategory.items.findItem(itemId)?.asCustom()
                                ?.asEntity(categoryId)
                                ?.copy(deleted = true, custom = false)!!
                        )
                    } else {
                        // An item that already has a custom entry loses that entry instead of
                        // gaining a hidden one.
                        customShoppingRepository.deleteCustomShoppingItem(itemId)
                    }
                }
            }

            synchronizeCustomizationUseCase()
        }
    }
}
