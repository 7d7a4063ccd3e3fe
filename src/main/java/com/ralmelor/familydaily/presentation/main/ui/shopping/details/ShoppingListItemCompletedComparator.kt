/*
 * Orders list items by completed using its compareTo; for a Boolean, uncompleted (false) items
 * sort first.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemCompletedComparator : Comparator<ShoppingListItemUi> {
    override fun compare(
        lhs: ShoppingListItemUi,
        rhs: ShoppingListItemUi,
    ): Int = lhs.completed.compareTo(rhs.completed)
}
