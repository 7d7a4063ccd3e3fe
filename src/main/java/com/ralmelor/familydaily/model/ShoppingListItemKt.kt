/*
 * Looks up ShoppingListItem entries by id in a list, returning the first match (null or -1 when
 * absent).
 */
@file:JvmName("ShoppingListItemKt")

package com.ralmelor.familydaily.model

fun List<ShoppingListItem>.findById(id: String): ShoppingListItem? =
        this.find { it.id == id }

fun List<ShoppingListItem>.indexById(id: String) =
        this.indexOfFirst { it.id == id }

val List<ShoppingListItem>.ids: List<String>
    get() = this.map { it.id }
