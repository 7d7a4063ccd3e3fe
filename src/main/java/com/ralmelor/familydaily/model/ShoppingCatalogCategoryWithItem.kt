/*
 * Pairs one shopping catalog category with one catalog item in a single value.
 */
package com.ralmelor.familydaily.model

data class ShoppingCatalogCategoryWithItem(
    val shoppingCatalogCategory: ShoppingCatalogCategory,
    val shoppingCatalogItem: ShoppingCatalogItem
)
