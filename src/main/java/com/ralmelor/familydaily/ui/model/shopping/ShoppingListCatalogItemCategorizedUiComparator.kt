package com.ralmelor.familydaily.ui.model.shopping

import java.util.Comparator

// Orders items by where the query occurs in the name, then alphabetically ignoring case
class ShoppingListCatalogItemCategorizedUiComparator(private val query: String): Comparator<ShoppingListCatalogItemCategorizedUi> {
  override fun compare(left: ShoppingListCatalogItemCategorizedUi, right: ShoppingListCatalogItemCategorizedUi): Int {
    // indexOf returns -1 when the query is absent, so a name without it sorts ahead of any match.
    val leftIndexOf = left.name.indexOf(query, ignoreCase = true)
    val rightIndexOf = right.name.indexOf(query, ignoreCase = true)

    if (leftIndexOf < rightIndexOf) {
      return -1
    }

    if (leftIndexOf > rightIndexOf) {
      return 1
    }

    // Only reached when both names have the query at the same index.
    return left.name.compareTo(right.name, ignoreCase = true)
  }

}
