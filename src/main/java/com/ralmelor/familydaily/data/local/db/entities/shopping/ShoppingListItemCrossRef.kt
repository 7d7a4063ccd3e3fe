package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.Entity

/**
 * The composite key allows each item only once per list.
 */
@Entity(
    tableName = "shopping_item_Cross_Ref",
    primaryKeys = ["shoppingListId", "shoppingListItemId"]
)
data class ShoppingListItemCrossRef(
    var shoppingListId: String,
    var shoppingListItemId: String
)
