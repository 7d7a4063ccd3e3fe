package com.ralmelor.familydaily.data.repository.shopping

import com.ralmelor.familydaily.data.local.data_source.shopping.ShoppingListItemLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.shopping.catalog.PopularShoppingItemsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.PopularShoppingListItemEntity
import javax.inject.Inject

class PopularShoppingRepository @Inject constructor(
    private val shoppingListItemLocalDataSource: ShoppingListItemLocalDataSource,
    private val popularShoppingItemsLocalDataSource: PopularShoppingItemsLocalDataSource
) {
    fun getPopularStream() =
        popularShoppingItemsLocalDataSource.getPopularStream()

    suspend fun updatePopular() {
        // Counts come from every non-demo shopping list item, so the popularity score of a name is
        // how many such items share it (each list item has its own id); demo items never add to it.
        val items = shoppingListItemLocalDataSource.getNotDemoItems()
            .groupBy { it.name }

        // One entity per distinct name, e.g. names [a, a, b] give (a, 2) and (b, 1); with no items
        // an empty list is saved.
        items.map { entry ->
            PopularShoppingListItemEntity(entry.key, entry.value.size)
        }.toList().also { popularShoppingItemsLocalDataSource.save(it) }
    }
}
