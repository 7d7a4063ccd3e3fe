/*
 * Ascending name order via compareValues; no other field is consulted, so items with equal names
 * tie.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemNameSortedByComparator1 : Comparator<ShoppingListItemUi> {
    override fun compare(
        lhs: ShoppingListItemUi,
        rhs: ShoppingListItemUi,
    ): Int = compareValues(lhs.name, rhs.name)
}
