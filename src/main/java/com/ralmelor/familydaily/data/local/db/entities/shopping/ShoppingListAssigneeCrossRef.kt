/*
 * Join row linking a shopping list to an assignee; the composite key allows each pair once.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "shopping_lists_assignees_ref", primaryKeys = ["list_id", "assigneeId"])
data class ShoppingListAssigneeCrossRef(
    @ColumnInfo(name = "list_id") var shoppingListId: String,
    var assigneeId: String,
)
