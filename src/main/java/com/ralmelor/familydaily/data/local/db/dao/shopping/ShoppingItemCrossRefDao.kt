/*
 * Upserts shopping list item link rows in one batch call, inserting or replacing each.
 */
package com.ralmelor.familydaily.data.local.db.dao.shopping

import androidx.room.Dao
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef

@Dao
interface ShoppingItemCrossRefDao {

    @Upsert
    suspend fun insertAll(crossRefs: List<ShoppingListItemCrossRef>)
}
