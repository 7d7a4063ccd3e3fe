/*
 * Combines fingerprint rows with the sticky header callbacks. A row is a header when it is a
 * ShoppingListItemCategoryUi, and the pinned header reuses the category row's layout.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items

import android.view.View
import android.widget.TextView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemCategoryUi

/**
 * Rows of a shopping list; the category rows are the sticky headers.
 */
class ShoppingListItemsAdapter(
    fingerprints: List<ItemFingerprint<*, *>>
) : FingerprintAdapter(fingerprints), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Walks up to the nearest category row. For example, rows [category, item, item] at position 2
     * give 0. With no category above, 0 is returned anyway, and the decoration's isHeader check
     * then skips drawing.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var position = itemPosition
        while (position >= 0) {
            if (isHeader(position)) return position
            position -= 1
        }
        return 0
    }

    override fun getHeaderLayout(headerPosition: Int): Int =
        if (isHeader(headerPosition)) R.layout.item_shopping_item_category else 0

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        // getOrNull and the safe cast turn an out-of-range or non-category position into a no-op.
        val category = currentList.getOrNull(headerPosition) as? ShoppingListItemCategoryUi ?: return
        header?.findViewById<TextView>(R.id.name)?.text = category.name
    }

    override fun isHeader(itemPosition: Int): Boolean =
        currentList.getOrNull(itemPosition) is ShoppingListItemCategoryUi
}
