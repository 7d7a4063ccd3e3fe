package com.ralmelor.familydaily.data.local.db.entities.shopping

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * Items default to an empty list and are mutable so they can be attached after loading the list.
 */
data class ShoppingListMini(
    val shoppingListEntity: ShoppingListEntity,
    var shoppingListItems: List<ShoppingListItemEntity> = listOf(),
    val assignees: List<ProfileEntity>
)
