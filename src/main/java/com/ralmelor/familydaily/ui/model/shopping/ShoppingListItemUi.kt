/*
 * Mutable adapter item for a shopping list entry, with an optional attachment and quantity.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.adapter.Item

data class ShoppingListItemUi(val id: String,
                              var name: String,
                              var category: String,
                              var attachment: AttachmentUi?,
                              var completed: Boolean,
                              var quantity: String?) : Item() {
  /**
   * Reads its argument, not the completed property, so the colour follows whatever state is passed
   * in.
   */
  fun textColor(completed: Boolean) = if (completed) {
    R.color.shopping_list_item_text_completed
  } else {
    R.color.shopping_list_item_text_uncompleted
  }
}
