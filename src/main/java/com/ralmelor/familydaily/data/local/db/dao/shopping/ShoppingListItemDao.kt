/*
 * Writes, deletes and reads shopping_list_items rows, either for given entities or across the
 * whole table.
 */
package com.ralmelor.familydaily.data.local.db.dao.shopping

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

@Dao
interface ShoppingListItemDao {
    @Upsert
    suspend fun insertAll(entities: List<ShoppingListItemEntity>)

    /**
     * Deletes the rows matching the given entities' primary keys; unmatched entries are ignored.
     */
    @Delete
    suspend fun deleteAll(list: List<ShoppingListItemEntity>)

    @Query("DELETE FROM shopping_list_items")
    suspend fun deleteAll()

    @Query("SELECT * FROM shopping_list_items WHERE is_demo = 0")
    suspend fun getNotDemoItems(): List<ShoppingListItemEntity>
}
