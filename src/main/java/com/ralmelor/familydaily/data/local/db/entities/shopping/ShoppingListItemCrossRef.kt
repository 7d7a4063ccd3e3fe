/*
 * Join row linking a shopping list to an item with an optional per-link due date; each pair
 * appears once.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "shopping_list_items_ref",
    primaryKeys = ["list_id", "shoppingListItemId"]
)
data class ShoppingListItemCrossRef(
    @ColumnInfo(name = "list_id") var shoppingListId: String,
    var shoppingListItemId: String,
    @ColumnInfo(name = "due_date") var dueDate: Long? = null
)
