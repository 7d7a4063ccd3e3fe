/*
 * Lists catalog entries through the fingerprint adapter and tells the sticky-header decoration
 * which rows are headers, where the nearest one is, which layout to inflate and how to fill it.
 * Rows holding a GroupedTitleUi are the headers; for any row the decoration first asks for the
 * header at or above it, then for that position's layout and data.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items

import android.view.View
import android.widget.TextView

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListCatalogCategoryUi

class CatalogAdapter(
    fingerprints: List<ItemFingerprint<*, *>>,
    private val onExpand: (ShoppingListCatalogCategoryUi) -> Unit
) : FingerprintAdapter(fingerprints), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Walks back from itemPosition to the first header at or above it; with headers at 0 and 4,
     * item 6 gives 4, and when no header is found it gives 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var currentPosition = itemPosition
        do {
            if (this.isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    /**
     * Only GroupedTitleUi headers have a layout; any other item gives 0.
     */
    override fun getHeaderLayout(headerPosition: Int): Int = when (currentList[headerPosition] as Item) {
        is GroupedTitleUi -> R.layout.item_grouped_title
        else -> 0
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        val item = currentList[headerPosition] as Item
        header?.findViewById<TextView>(R.id.title)?.let { textView ->
            val groupTitle = item as? GroupedTitleUi
            textView.text = groupTitle?.title
        }
    }

    /**
     * Out-of-range positions count as non-headers, so the backward walk and the decoration may
     * pass any index without an exception.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return if (itemPosition in currentList.indices) {
            when (currentList[itemPosition] as Item) {
                is GroupedTitleUi -> true
                else -> false
            }
        } else {
            false
        }
    }
}
