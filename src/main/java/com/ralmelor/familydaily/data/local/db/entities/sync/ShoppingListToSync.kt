package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity

/**
 * Room loads the list row and all items whose shopping_id matches, so a list with no items comes
 * back with an empty list, not null.
 */
data class ShoppingListToSync(
    @Embedded
    val shoppingListEntity: ShoppingListEntity,

    @Relation(
        parentColumn = "shopping_id", // Column in ShoppingListEntity referenced by the items
        entityColumn = "shopping_id"  // Matching column in the item entity
    )
    val shoppingListItems: List<ShoppingListItemToSync>
)
