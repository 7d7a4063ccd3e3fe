/*
 * Exposes stored custom shopping categories: single lookups, a full list, a stream of rows waiting
 * to sync, and saves, renames and deletes. Every call delegates to one DAO. The three save
 * overloads let callers pass a bare entity, one savable bundle or many bundles.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.CustomShoppingCategoryDao
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.SavableCustomShopping
import com.ralmelor.familydaily.data.local.db.entities.sync.CustomShoppingToSync
import com.ralmelor.familydaily.extentions.asList
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class CustomShoppingLocalDataSource @Inject constructor(
    private val customShoppingCategoryDao: CustomShoppingCategoryDao
) {

    suspend fun getCustomShoppingCategory(id: String) = customShoppingCategoryDao.get(id)

    /**
     * Each read of this property builds a new flow. Consecutive equal lists are dropped, so a
     * collector re-runs only when the pending sync data actually changes.
     */
    val customShoppingStream: Flow<List<CustomShoppingToSync>> get() = customShoppingCategoryDao.getCustomShoppingStream()
        .distinctUntilChanged()

    suspend fun getCustomShopping() = customShoppingCategoryDao.getAll()

    suspend fun save(customShoppingCategoryEntity: CustomShoppingCategoryEntity) = customShoppingCategoryDao.upsert(
        customShoppingCategoryEntity
    )

    /**
     * Wrapping the single bundle with asList lets one DAO save path serve both this overload and
     * the list overload.
     */
    suspend fun save(savableCustomShopping: SavableCustomShopping) = customShoppingCategoryDao.save(savableCustomShopping.asList())

    suspend fun save(savableCustomShoppingList: List<SavableCustomShopping>) = customShoppingCategoryDao.save(savableCustomShoppingList)

    suspend fun getCustomShoppingToSync() = customShoppingCategoryDao.getCustomShoppingToSync()

    suspend fun updateName(id: String, name: String) = customShoppingCategoryDao.updateName(id, name)

    suspend fun delete(id: String) = customShoppingCategoryDao.delete(id)

    suspend fun clear() = customShoppingCategoryDao.deleteAll()

}
