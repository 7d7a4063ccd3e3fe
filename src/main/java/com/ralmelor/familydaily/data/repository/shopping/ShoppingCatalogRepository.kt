/*
 * Serves the stored shopping catalog as a list, as one category found by id (null if none
 * matches), or as a flow; each call rereads storage and nothing is cached.
 */
package com.ralmelor.familydaily.data.repository.shopping

import com.ralmelor.familydaily.data.local.storage.ShoppingCatalogStorageDataSource
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class ShoppingCatalogRepository @Inject constructor(
    private val shoppingCatalogStorageDataSource: ShoppingCatalogStorageDataSource
) {

    suspend fun getShoppingCatalog(): List<ShoppingCatalogCategory> =
        shoppingCatalogStorageDataSource.getCatalog()

    suspend fun getShoppingCategory(id: String): ShoppingCatalogCategory? =
        shoppingCatalogStorageDataSource.getCatalog().find { category -> category.id == id }

    /**
     * Cold flow: each collector gets one catalog snapshot and then completion, so later storage
     * changes are not emitted.
     */
    fun getShoppingCatalogStream() = flow {
        emit(shoppingCatalogStorageDataSource.getCatalog())
    }
}
