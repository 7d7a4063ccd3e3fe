package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.Entity

/**
 * The composite key stops the same assignee being linked twice to one list.
 */
@Entity(tableName = "shopping_list_assignee_cross_ref", primaryKeys = ["shoppingListId", "assigneeId"])
data class ShoppingListAssigneeCrossRef(
    var shoppingListId: String,
    var assigneeId: String,
)
