package com.ralmelor.familydaily.model

/**
 * Name and items stay mutable so a category can be renamed or refilled while keeping its id.
 */
data class ShoppingCatalogCategory(
    val id: String,
    var name: String,
    var items: MutableList<ShoppingCatalogItem>
)
