package com.ralmelor.familydaily.domain.use_cases.customization

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.asCustom
import com.ralmelor.familydaily.model.asEntity
import com.ralmelor.familydaily.model.findItem
import javax.inject.Inject

/**
 * Store change of item name.
 * If the category or item doesn't exist yet in the custom data set, create them from the catalog one.
 */
class EditCustomShoppingItemUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val synchronizeCustomizationUseCase: SynchronizeCustomizationUseCase
) {
    /**
     * Name is stored as given, with no check for blank or duplicate values; synchronization is
     * requested on every path.
     */
    suspend operator fun invoke(categoryId: String, itemId: String, name: String) {
        val catalogCategory = shoppingCatalogRepository.getShoppingCategory(categoryId)
        if (catalogCategory == null) {
            // Category unknown in the catalog: only rename the custom item.
            customShoppingRepository.editCustomShoppingItem(itemId, name)
            synchronizeCustomizationUseCase()
            return
        }

        // Fetched before the category is added, so a freshly created category is seen as having no
        // items and the item is added below.
        var customCategory = customShoppingRepository.getCustomShoppingCategory(categoryId)
        if (customCategory == null) {
            customShoppingRepository.addCustomShoppingCategory(catalogCategory.asCustom().asEntity())
        }

        var editedItem = customCategory?.items?.firstOrNull { it.id == itemId }
        if (editedItem == null) {
            // Item don't exist in custom category, create it.
            val item = catalogCategory.items.findItem(itemId)!!.asCustom().asEntity(categoryId).copy(
                name = name
            )
            customShoppingRepository.addCustomShoppingItem(item)
        } else {
            customShoppingRepository.editCustomShoppingItem(itemId, name)
        }
        synchronizeCustomizationUseCase()
    }
}
