/*
 * Room access to shopping categories and their items, read as CustomShoppingToSync rows either
 * once or as a Flow that emits again when the queried tables change. Writes go through save, which
 * upserts each category with its items in one transaction, or through single-row renames and
 * deletes by id.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingCategoryEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.data.local.db.entities.customization.SavableCustomShopping
import com.ralmelor.familydaily.data.local.db.entities.sync.CustomShoppingToSync
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomShoppingCategoryDao {
    @Query(
        "SELECT * FROM customShoppingCategory"
    )
    /**
     * getAll and getCustomShoppingToSync run the same query and return the same rows.
     */
    suspend fun getAll(): List<CustomShoppingToSync>?

    @Query(
        "SELECT * FROM customShoppingCategory"
    )
    suspend fun getCustomShoppingToSync(): List<CustomShoppingToSync>?

    @Query("SELECT * FROM customShoppingCategory")
    fun getCustomShoppingStream(): Flow<List<CustomShoppingToSync>>

    @Upsert
    suspend fun upsert(list: CustomShoppingCategoryEntity)

    @Upsert
    suspend fun upsert(list: List<CustomShoppingItemEntity>)

    @Transaction
    suspend fun save(savableCustomShoppingList: List<SavableCustomShopping>) {
        savableCustomShoppingList.forEach {
            upsert(list = it.customShoppingCategoryEntity)
            upsert(list = it.customShoppingItemEntities)
        }
    }

    @Query(
        "SELECT * FROM customShoppingCategory where id == :id"
    )
    /**
     * Returns null when no category has this id.
     */
    suspend fun get(id: String): CustomShoppingToSync?

    @Query(
        "UPDATE customShoppingCategory SET categoryName = :name WHERE id = :id"
    )
    suspend fun updateName(id: String, name: String)

    @Query(
        "DELETE FROM customShoppingCategory where id == :id"
    )
    suspend fun delete(id: String)

    @Query(
        "DELETE FROM customShoppingCategory"
    )
    suspend fun deleteAll()
}
