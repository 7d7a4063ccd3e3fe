/*
 * Gathers a shopping list id and its items through lambda setters, then build places both in a new
 * ShoppingDetailsFragment's arguments bundle.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import androidx.core.os.bundleOf
import com.ralmelor.familydaily.model.ShoppingListItem

class ShoppingDetailsFragmentBuilder {
    private var shoppingId: String? = null
    private var shoppingListItems: List<ShoppingListItem>? = null

    fun shoppingId(block: () -> String) {
        shoppingId = block()
    }

    fun shoppingItems(block: () -> List<ShoppingListItem>) {
        shoppingListItems = block()
    }

    fun build(): ShoppingDetailsFragment {
        val fragment: ShoppingDetailsFragment =
            ShoppingDetailsFragment()
        // A setter never called leaves its value null, and that null is stored under its key;
        // calling a setter again overwrites.
        fragment.arguments =
            bundleOf(
                "key_shopping_list_id" to shoppingId,
                "key_shopping_list_items" to shoppingListItems,
            )
        return fragment
    }
}
