/*
 * Uses the names' natural order; for String names, uppercase letters sort before lowercase ones,
 * e.g. "Zucchini" before "apple".
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemNameSortedByComparator2 : Comparator<ShoppingListItemUi> {
    override fun compare(
        lhs: ShoppingListItemUi,
        rhs: ShoppingListItemUi,
    ): Int = compareValues(lhs.name, rhs.name)
}
