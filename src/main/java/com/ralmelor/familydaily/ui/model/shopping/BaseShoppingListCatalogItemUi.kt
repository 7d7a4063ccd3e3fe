/*
 * Base for catalog entries with an id, name and added flag, shown as adapter items.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.adapter.Item

abstract class BaseShoppingListCatalogItemUi(open val id: String,
                                             open val name: String,
                                             open var added: Boolean) : Item() {
  /**
   * Recomputed on each read, so flipping added swaps between the checked and plus icons.
   */
  val icon
    get() = if (added) {
      R.drawable.ic_shopping_list_item_checked
    } else {
      R.drawable.ic_shopping_list_item_plus
    }
}
