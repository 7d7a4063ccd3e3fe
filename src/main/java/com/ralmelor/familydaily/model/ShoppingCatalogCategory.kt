/*
 * Lookups over a list of shopping catalog categories and their items. The category lookups by id,
 * item id or item name never return null: a miss yields a newly built Uncategorized category with
 * no items. The item lookups return null on a miss.
 */
package com.ralmelor.familydaily.model

import com.crazylegend.common.isNotNull

data class ShoppingCatalogCategory(
    val id: String,
    var name: String,
    var items: MutableList<ShoppingCatalogItem>
)

/**
 * Becomes a custom category with no items and both flags false.
 */
fun ShoppingCatalogCategory.asCustom() = CustomShoppingCategory(id, name, emptyList(), false, false)


fun List<ShoppingCatalogCategory>.findCategory(id: String): ShoppingCatalogCategory {
    /**
     * The first match in list order wins, so with duplicate ids the earlier category is returned.
     */
    return this.find { it.id == id } ?: getUncategorized()
}

//looks for a category by a child item's id
fun List<ShoppingCatalogCategory>.getCategoryByItemId(id: String): ShoppingCatalogCategory {
    return this.find {
        it.items.any { shoppingCatalogItem ->
            shoppingCatalogItem.id == id
        }
    } ?: getUncategorized()
}

//looks for a category by a child item's name
fun List<ShoppingCatalogCategory>.getCategoryByItemName(name: String): ShoppingCatalogCategory {
    // Names are compared exactly and case-sensitively. If a name appears in several categories,
    // the first category in list order is returned.
    return this.find {
        it.items.any { shoppingCatalogItem ->
            shoppingCatalogItem.name == name
        }
    } ?: getUncategorized()
}

/**
 * Each call builds a new instance with its own empty mutable list, so items added to one result
 * are not seen by later calls.
 */
fun getUncategorized() = ShoppingCatalogCategory(id = "UNCATEGORIZED", name = "❓ Uncategorized", mutableListOf())

//looks for an item by id within the whole category list
fun List<ShoppingCatalogCategory>.findItem(id: String): ShoppingCatalogItem? {
    // Flattens all items in category order and returns the first one with this id, or null.
    return this.map { it.items }.flatten().find { it.id == id }
}

fun List<ShoppingCatalogCategory>.getItems(): List<ShoppingCatalogItem> {
    // The returned list is new, but its elements are the same item objects held by the categories.
    return this.map { it.items }.flatten()
}

fun List<ShoppingCatalogCategory>.findCategoryWithItem(itemId: String): ShoppingCatalogCategoryWithItem? {
    // Returns the first category holding the item, paired with that item, or null if no category
    // holds it. The non-null assert is guarded by the isNotNull check.
    for (categories in this){
        val item = categories.items.find { it.id == itemId }
        if (item.isNotNull()){
            return ShoppingCatalogCategoryWithItem(shoppingCatalogCategory = categories, shoppingCatalogItem = item!!)
        }
    }
    return null
}
