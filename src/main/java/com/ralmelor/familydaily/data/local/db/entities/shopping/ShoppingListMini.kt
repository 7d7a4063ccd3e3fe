/*
 * Room result type loading a shopping list row with its items and assignee profiles through two
 * cross-reference tables. Each relation matches the list's id to the junction's list_id, then
 * follows the junction's other column to the target's id.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * shoppingListItems defaults to empty for Kotlin construction; Room yields empty lists when no
 * junction rows match.
 */
data class ShoppingListMini(
    @Embedded
    val shoppingListEntity: ShoppingListEntity,
    @Relation(
        parentColumn = "id", associateBy = Junction(
            value = ShoppingListItemCrossRef::class,
            parentColumn = "list_id",
            entityColumn = "shoppingListItemId"
        ), entityColumn = "id"
    )
    var shoppingListItems: List<ShoppingListItemEntity> = listOf(),
    @Relation(
        parentColumn = "id", associateBy = Junction(
            value = ShoppingListAssigneeCrossRef::class,
            parentColumn = "list_id",
            entityColumn = "assigneeId"
        ), entityColumn = "id"
    )
    val assignees: List<ProfileEntity>
)
