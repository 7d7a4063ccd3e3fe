/*
 * Adds sticky section headers to the fingerprint-based settings list. Rows of type SettingTitleUi
 * count as headers. StickHeaderItemDecoration asks this adapter which header covers a row, which
 * layout to inflate for it and how to fill it. Every answer reads currentList, so it follows the
 * latest submitted list.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.crazylegend.view.dp
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.SettingTitleUi

class SettingsAdapter(fingerprints: List<ItemFingerprint<*, *>>) : FingerprintAdapter(fingerprints),
    StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Walks backward from itemPosition to the nearest title row. For example, with titles at 0 and
     * 4, item 6 checks 6, 5 and 4, then returns 4. If no title is found, the result stays 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var adapterPosition = itemPosition

        do {
            if (this.isHeader(adapterPosition)) {
                headerPosition = adapterPosition
                break
            }
            adapterPosition -= 1
        } while (adapterPosition >= 0)

        return headerPosition
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        // Only SettingTitleUi rows have a header layout; any other row yields 0.
        return when (currentList[headerPosition]) {
            is SettingTitleUi -> R.layout.item_setting_title
            else -> 0
        }
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        header?.findViewById<TextView>(R.id.title)?.apply {
            // The cast is unchecked, so headerPosition must point at a SettingTitleUi row.
            setText((currentList[headerPosition] as SettingTitleUi).title)
            (layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 16.dp
            (layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 16.dp
        }
    }

    override fun isHeader(itemPosition: Int): Boolean {

        // Out-of-range positions, such as -1 or size, give false rather than throwing.
        return when (itemPosition) {
            in 0 until currentList.size -> currentList[itemPosition] is SettingTitleUi
            else -> false
        }
    }
}
