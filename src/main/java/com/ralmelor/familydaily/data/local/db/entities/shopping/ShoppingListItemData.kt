/*
 * Room result type pairing a shopping list item row with the document row whose shoppingListItemId
 * equals its id.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity

/**
 * documentEntity is null when no document row references the item.
 */
data class ShoppingListItemData(
    @Embedded val shoppingListItemEntity: ShoppingListItemEntity,
    @Relation(parentColumn = "id", entityColumn = "shoppingListItemId")
    val documentEntity: DocumentEntity?
)
