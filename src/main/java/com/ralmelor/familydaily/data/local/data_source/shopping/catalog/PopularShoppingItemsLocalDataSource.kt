/*
 * Local data source for the popular shopping catalog. It hands reads and writes straight to the
 * injected DAO. Its one addition is dropping repeated equal emissions from the observed stream.
 */
package com.ralmelor.familydaily.data.local.data_source.shopping.catalog

import com.ralmelor.familydaily.data.local.db.dao.shopping.PopularShoppingItemDao
import com.ralmelor.familydaily.data.local.db.entities.shopping.catalog.PopularShoppingListItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class PopularShoppingItemsLocalDataSource @Inject constructor(private val popularShoppingItemDao: PopularShoppingItemDao) {

    fun getPopularStream(): Flow<List<PopularShoppingListItemEntity>> {
        // distinctUntilChanged drops an emission equal to the previous list, so collectors skip
        // redundant updates.
        return popularShoppingItemDao.getPopularStream().distinctUntilChanged()
    }

    suspend fun save(list: List<PopularShoppingListItemEntity>) {
        popularShoppingItemDao.save(list)
    }
}
