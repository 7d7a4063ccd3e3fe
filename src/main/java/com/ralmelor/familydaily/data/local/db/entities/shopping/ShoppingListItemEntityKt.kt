/*
 * Extension filters split item lists by the DELETE action marker; JvmName sets the Java facade
 * class name.
 */
@file:JvmName("ShoppingListItemEntityKt")

package com.ralmelor.familydaily.data.local.db.entities.shopping

import com.ralmelor.familydaily.enums.Action

/**
 * Keeps items whose action differs from DELETE, including those with null action.
 */
fun List<ShoppingListItemEntity>.filterAvailable(): List<ShoppingListItemEntity> {
    return this.filter { it.action != Action.DELETE.value }
}

/**
 * Returns only DELETE-marked items; both filters together partition the list.
 */
fun List<ShoppingListItemEntity>.filterDeleted(): List<ShoppingListItemEntity> {
    return this.filter { it.action == Action.DELETE.value }
}
