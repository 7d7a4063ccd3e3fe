/*
 * Concrete catalog entry; as a data class, its equality also covers the mutable added flag.
 */
package com.ralmelor.familydaily.ui.model.shopping

data class ShoppingCatalogItemUi(override val id: String,
                                 override val name: String,
                                 override var added: Boolean)
    : BaseShoppingListCatalogItemUi(id, name, added)
