/*
 * Pairs a catalog item and its category with a count.
 */
package com.ralmelor.familydaily.model

data class PopularShopping(
    val id: String,
    val count: Int,
    val category: ShoppingCatalogCategory,
    val item: ShoppingCatalogItem
)
