/*
 * Merges a base shopping catalog with user customizations, matched by category and item id. Custom
 * entries marked deleted hide the matching catalog category or item, and custom names replace
 * catalog names. Non-deleted custom items and categories flagged custom are added. The merged list
 * is returned sorted by name.
 */
package com.ralmelor.familydaily.domain.use_cases.shopping.catalog

import com.ralmelor.familydaily.model.CustomShoppingCategory
import com.ralmelor.familydaily.model.ShoppingCatalogCategory
import com.ralmelor.familydaily.model.ShoppingCatalogItem
import com.ralmelor.familydaily.utils.EmojiUtils
import javax.inject.Inject

class PrepareShoppingCatalogUseCase @Inject constructor() {
    operator fun invoke(shoppingCatalog: List<ShoppingCatalogCategory>, customShopping: List<CustomShoppingCategory>): List<ShoppingCatalogCategory> {
        //remove deleted categories
        var newItems = ArrayList<ShoppingCatalogCategory>()
        shoppingCatalog.forEach { category ->
            val customMatch = customShopping.firstOrNull { it.id == category.id }
            // A category is kept unless a custom entry with the same id is marked deleted, e.g.
            // custom id 3 with deleted=true drops catalog category 3.
            if (customMatch == null || !customMatch.deleted) {
                newItems.add(category)
            }
        }

        // Renames and item lists are written into the same category objects the caller passed in,
        // so the input catalog is changed in place.
        newItems.onEach {
            // Categories without a customization keep their name and items unchanged.
            val customMatch = customShopping.firstOrNull { custom -> custom.id == it.id } ?: return@onEach
            //apply custom category name
            it.name = customMatch.name
            //remove deleted items
            val tempItems = ArrayList<ShoppingCatalogItem>()
            it.items.forEach { item ->
                val customItem = customMatch.items.firstOrNull { it.id == item.id }
                if (customItem == null || !customItem.deleted) {
                    tempItems.add(item)
                }
            }
            tempItems.onEach { item ->
                val customItem = customMatch.items.firstOrNull { it.id == item.id } ?: return@onEach
                item.name = customItem.name
            }
            //add custom items
            val newCustomItems: List<ShoppingCatalogItem> = customMatch.items.filter { it.custom }.filter { !it.deleted }.map {
                ShoppingCatalogItem(id = it.id, name = it.name)
            }

            //distinct
            it.items = (tempItems + newCustomItems).toSet().toMutableList()
        }
        //add custom categories
        val customItems = customShopping.filter { it.custom }.filter { !it.deleted }.map { category ->
            val items = category.items.filter { it.custom }.filter { !it.deleted }.map {
                ShoppingCatalogItem(id = it.id, name = it.name)
            }
            ShoppingCatalogCategory(id = category.id, name = category.name, items = items.toMutableList())
        }
        newItems = ArrayList(newItems + customItems)

        //sort
        return newItems.sortedBy { EmojiUtils.removeEmoji(it.name).trim() }
    }
}
