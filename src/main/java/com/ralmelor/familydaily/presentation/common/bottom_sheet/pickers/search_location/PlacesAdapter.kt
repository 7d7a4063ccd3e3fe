/*
 * Feeds StickHeaderItemDecoration for grouped place lists. For any row it finds the GroupedTitleUi
 * header above it, picks the layout to inflate for that header, and fills in the header's title
 * text. A row counts as a header only when its index is in range and the item is a GroupedTitleUi.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import android.view.View
import android.widget.TextView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi

class PlacesAdapter(
    fingerprints: List<ItemFingerprint<*, *>>
) : FingerprintAdapter(fingerprints), StickHeaderItemDecoration.StickyHeaderInterface {

    // Walks back to the nearest header; falls back to 0 when none is found.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var position = itemPosition
        // With rows [Title, A, B, Title, C], position 2 checks 2, 1, 0 and returns 0. Position 4
        // checks 4, then 3, and returns 3.
        do {
            if (this.isHeader(position)) {
                headerPosition = position
                break
            }
            position -= 1
        } while (position >= 0)
        return headerPosition
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        // Any item that is not a title gives layout 0.
        return when (currentList[headerPosition]) {
            is GroupedTitleUi ->  R.layout.item_grouped_title
            else -> 0
        }
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        val data = currentList[headerPosition]
        if (data is GroupedTitleUi) {
            header?.findViewById<TextView>(R.id.title)?.text = data.title
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        return if (itemPosition in 0 until currentList.size) {
            return currentList[(itemPosition)] is GroupedTitleUi
        } else false
    }
}
