/*
 * Room access for shopping items: delete or rename one by id, and upsert one or many, inserting
 * new keys and updating existing ones.
 */
package com.ralmelor.familydaily.data.local.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity

@Dao
interface CustomShoppingItemDao {
    @Query(
        "DELETE FROM customShoppingItem where id == :id"
    )
    suspend fun delete(id: String)

    @Upsert
    suspend fun upsert(customShoppingItemEntities: List<CustomShoppingItemEntity>)

    @Upsert
    suspend fun upsert(customShoppingItemEntity: CustomShoppingItemEntity)

    @Query(
        "UPDATE customShoppingItem SET itemName = :name WHERE id = :id"
    )
    /**
     * An unknown id changes no row and raises no error.
     */
    suspend fun updateName(id: String, name: String)
}
