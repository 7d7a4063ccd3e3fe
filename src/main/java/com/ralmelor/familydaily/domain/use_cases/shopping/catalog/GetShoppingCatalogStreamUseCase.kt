/*
 * Gives a live catalog by merging the catalog stream with the custom shopping stream through the
 * shared prepare step.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping.catalog

import com.ralmelor.familydaily.data.repository.CustomShoppingRepository
import com.ralmelor.familydaily.data.repository.shopping.ShoppingCatalogRepository
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class GetShoppingCatalogStreamUseCase @Inject constructor(
    private val shoppingCatalogRepository: ShoppingCatalogRepository,
    private val customShoppingRepository: CustomShoppingRepository,
    private val prepareShoppingCatalogUseCase: PrepareShoppingCatalogUseCase
) {
    /**
     * combine emits nothing until both streams have emitted once; after that, each new value from
     * either stream re-runs the prepare step with the latest value of both.
     */
    operator fun invoke(): Flow<List<ShoppingCatalogCategory>> =
        combine(
            shoppingCatalogRepository.getShoppingCatalogStream(),
            customShoppingRepository.getCustomShoppingStream()
        ) {
                serverShopping, customShopping ->
            prepareShoppingCatalogUseCase(serverShopping, customShopping)
        }
}
