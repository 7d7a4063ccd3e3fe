/*
 * Sorts items ascending by name via compareValues, which would place a null name before every
 * other.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemNameSortByComparator1 : Comparator<ShoppingListItemUi> {
    override fun compare(
        lhs: ShoppingListItemUi,
        rhs: ShoppingListItemUi,
    ): Int = compareValues(lhs.name, rhs.name)
}
