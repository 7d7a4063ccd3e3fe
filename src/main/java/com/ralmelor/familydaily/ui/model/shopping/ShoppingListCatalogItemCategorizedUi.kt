/*
 * Catalog entry that also carries its category name; the comparator in this package sorts these by
 * query position.
 */
package com.ralmelor.familydaily.ui.model.shopping

data class ShoppingListCatalogItemCategorizedUi(override val id: String,
                                                override val name: String,
                                                val category: String,
                                                override var added: Boolean)
    : BaseShoppingListCatalogItemUi(id, name, added)
