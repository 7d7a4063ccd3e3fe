/*
 * Pairs a shopping list item with the documents whose shoppingListItemId matches its id, for use
 * inside RecipeToSync ingredients.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * document is a list despite its name, and it is empty when no document refers to this item.
 */
data class ShoppingListItemToSync(
    @Embedded val shoppingListItemEntity: ShoppingListItemEntity,
    @Relation(parentColumn = "id", entityColumn = "shoppingListItemId")
    val document: List<DocumentEntity>
)
