/*
 * Gives a one-time snapshot of the catalog, with no updates when either source changes later.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping.catalog

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import javax.inject.Inject

class GetShoppingCatalogUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val prepareShoppingCatalogUseCase: PrepareShoppingCatalogUseCase
) {
    suspend operator fun invoke(): List<ShoppingCatalogCategory> {
        // The two repository reads run one after the other, not in parallel.
        val categories = shoppingCatalogRepository.getShoppingCatalog()
        val customShoppingCategories = customShoppingRepository.getCustomShopping()
        // This is the same prepare step the stream version uses, here applied once to both lists.
        return prepareShoppingCatalogUseCase(categories, customShoppingCategories)
    }
}
