package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * Room loads the list row and all items linked to it in shopping_list_items_ref, so a list with no items comes
 * back with an empty list, not null.
 */
data class ShoppingListToSync(
    @Embedded
    val shoppingListEntity: ShoppingListEntity,

    @Relation(
        entity = ShoppingListItemEntity::class,
        parentColumn = "id", associateBy = Junction(
            value = ShoppingListItemCrossRef::class,
            parentColumn = "list_id",
            entityColumn = "shoppingListItemId"
        ), entityColumn = "id"
    )
    val shoppingListItems: List<ShoppingListItemToSync>
)
