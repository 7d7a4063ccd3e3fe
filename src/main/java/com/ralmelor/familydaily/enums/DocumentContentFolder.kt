/*
 * Names the storage folder for each kind of attached document, keyed by the content it belongs to.
 */
package com.ralmelor.familydaily.enums

/**
 * folder is the path segment under "documents/" where a document of that kind is stored.
 */
enum class DocumentContentFolder(val folder: String) {
    LISTS("lists"),
    SHOPPING_ITEMS("shopping_items"),
    MEALS_ITEMS("meals_items"),
    RECIPES("recipes"),
    OTHER("other")
}
