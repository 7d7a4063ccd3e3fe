package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * Shopping list item with its documents; despite the singular name, document holds a list.
 */
data class ShoppingListItemToSync(
    val shoppingListItemEntity: ShoppingListItemEntity,
    val document: List<DocumentEntity>
)
