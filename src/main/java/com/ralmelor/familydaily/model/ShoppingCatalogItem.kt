/*
 * Holds a catalog item with a string id and a mutable name, and adds list lookups that return the
 * first item matching an id or an exact name, or null.
 */
package com.ralmelor.familydaily.model

import com.crazylegend.common.isNotNull

data class ShoppingCatalogItem(val id: String, var name: String)

fun ShoppingCatalogItem.asCustom() = CustomShoppingItem(id, name)

fun List<ShoppingCatalogItem>.findItem(id: String): ShoppingCatalogItem? {
    return this.find { it.id == id }
}

fun List<ShoppingCatalogItem>.findItemByName(name: String): ShoppingCatalogItem? {
    return this.find { it.name == name }
}

fun List<ShoppingCatalogItem>.isItemExist(id: String) = findItem(id).isNotNull()
/**
 * True when no item has this id, including for an empty list.
 */
fun List<ShoppingCatalogItem>.isNotExist(id: String) = !isItemExist(id)
