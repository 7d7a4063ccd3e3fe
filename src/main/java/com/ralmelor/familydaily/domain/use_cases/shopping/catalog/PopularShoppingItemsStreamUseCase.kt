package com.ralmelor.familydaily.domain.use_cases.shopping.catalog

import com.ralmelor.familydaily.data.repository.shopping.PopularShoppingRepository
import com.ralmelor.familydaily.model.PopularShopping
import com.ralmelor.familydaily.model.getItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import javax.inject.Inject

class PopularShoppingItemsStreamUseCase @Inject constructor(
    private val popularShoppingRepository: PopularShoppingRepository,
    private val getShoppingCatalogStreamUseCase: GetShoppingCatalogStreamUseCase
) {
    operator fun invoke(): Flow<List<PopularShopping>> {
        return combine(
            popularShoppingRepository.getPopularStream(),
            getShoppingCatalogStreamUseCase()
        ) { popular, categories ->
            // Keep only popular entries that still exist in the catalog
            popular.filter {
                // Popular entries (keyed by item name) whose name is no longer in the catalog are
                // dropped, so the first() calls below cannot throw.
                categories.getItems().any { shoppingItem -> shoppingItem.name == it.id }
            }.map {
                val item = categories.getItems().first { shoppingItem -> shoppingItem.name == it.id }
                // If an item id appears in more than one category, the first category holding it
                // is used.
                val category = categories.first { category -> category.items.any { shoppingItem -> shoppingItem.id == item.id } }
                PopularShopping(it.id, it.count, category, item)
            }
        }
    }
}
