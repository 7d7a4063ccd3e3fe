/*
 * Room query result that loads one shopping list with its items and assigned profiles, each
 * resolved through a join table.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * Items match where the join row's list_id equals this list's id and its shoppingListItemId equals
 * an item id; assignees match the same way through assigneeId.
 */
data class ShoppingListData(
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
    val shoppingListItems: List<ShoppingListItemData>,

    @Relation(
        parentColumn = "id", associateBy = Junction(
            value = ShoppingListAssigneeCrossRef::class,
            parentColumn = "list_id",
            entityColumn = "assigneeId"
        ), entityColumn = "id"
    )
    val assignees: List<ProfileEntity>
)
