/*
 * Expandable catalog category header whose title and colours are derived from the expanded state.
 */
package com.ralmelor.familydaily.ui.model.shopping

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.adapter.ExpandableUi

data class ShoppingListCatalogCategoryUi(val id: String,
                                         val name: String,
                                         val count: Int,
                                         override val expanded: Boolean) : ExpandableUi(expanded) {
  /**
   * For example, name Dairy and count 3 give "Dairy (3)".
   */
  val title
    get() = "$name ($count)"

  val background
    get() = if (expanded) {
      R.color.shopping_category_expanded_background
    } else {
      R.color.shopping_category_collapsed_background_from
    }

  /**
   * Each pair runs from the other state's colour to the current one, so expanding animates from
   * collapsed to expanded.
   */
  val backgroundAnimation
    get() = if (expanded) {
      R.color.shopping_category_collapsed_background_from to R.color.shopping_category_expanded_background
    } else {
      R.color.shopping_category_expanded_background to R.color.shopping_category_collapsed_background_from
    }
}
