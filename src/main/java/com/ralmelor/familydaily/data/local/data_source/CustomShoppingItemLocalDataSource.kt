/*
 * Forwards custom shopping item writes to their DAO: a single or bulk upsert, a rename, and a
 * delete by id. No reads are offered here.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.CustomShoppingItemDao
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import javax.inject.Inject

class CustomShoppingItemLocalDataSource @Inject constructor(
    private val customShoppingItemDao: CustomShoppingItemDao
) {

    suspend fun save(customShoppingItemEntity: CustomShoppingItemEntity) = customShoppingItemDao.upsert(customShoppingItemEntity)

    suspend fun save(customShoppingItemEntities: List<CustomShoppingItemEntity>) = customShoppingItemDao.upsert(customShoppingItemEntities)

    /**
     * The categoryId argument is handed to the DAO as the key for the rename, together with the
     * new name.
     */
    suspend fun updateName(categoryId: String, name: String) = customShoppingItemDao.updateName(categoryId, name)

    suspend fun delete(id: String) = customShoppingItemDao.delete(id)

}
