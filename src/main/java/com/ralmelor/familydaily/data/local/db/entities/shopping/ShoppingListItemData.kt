package com.ralmelor.familydaily.data.local.db.entities.shopping

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity

/**
 * Pairs an item with its document; the document may be null since the item's documentId is
 * nullable.
 */
data class ShoppingListItemData(
    val shoppingListItemEntity: ShoppingListItemEntity,
    val documentEntity: DocumentEntity?
)
