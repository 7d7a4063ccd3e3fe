/*
 * Gives read access to shopping list items by forwarding to ShoppingListItemDao; only the non-demo
 * item query is exposed.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping

import com.ralmelor.familydaily.data.local.db.dao.shopping.ShoppingListItemDao
import javax.inject.Inject

class ShoppingListItemLocalDataSource @Inject constructor(
    private val shoppingListItemDao: ShoppingListItemDao,
) {
    suspend fun getNotDemoItems() = shoppingListItemDao.getNotDemoItems()
}
