/*
 * Drives the home list through FingerprintAdapter and answers the sticky header decoration's
 * questions. Every TitleUi row is a header, drawn with the home title layout and showing that
 * title's text, and any other row belongs to the nearest title above it.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.crazylegend.view.dp
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.adapter.TitleUi

class HomeAdapter(fingerprints: List<ItemFingerprint<*, *>>) :
    FingerprintAdapter(fingerprints), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Walks back from itemPosition to the nearest TitleUi row. For [Title, a, b, Title, c], item 4
     * gives 3 and item 2 gives 0. With no title at or above the item, the result is also 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var itemPositionn = itemPosition
        var headerPosition = 0
        do {
            if (this.isHeader(itemPositionn)) {
                headerPosition = itemPositionn;
                break;
            }
            itemPositionn -= 1;
        } while (itemPositionn >= 0);
        return headerPosition;

    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        return when (currentList[headerPosition]) {
            is TitleUi -> {
                R.layout.item_home_title
            }
            else -> {
                // 0 is returned for any row that is not a TitleUi.
                0
            }
        }
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        header?.let {
            // Sets the header's text from the TitleUi at that position and gives it 16dp side
            // margins. A header view without a title TextView is left unchanged.
            it.findViewById<TextView>(R.id.title)?.apply {
                text = (currentList[headerPosition] as? TitleUi)?.title
                (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 16.dp
                (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 16.dp
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Positions outside the list, such as -1, count as not a header.
        return if (itemPosition in currentList.indices) currentList[itemPosition] is TitleUi else false
    }
}
