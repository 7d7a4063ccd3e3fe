/*
 * Feeds a sticky-header decoration from the FingerprintAdapter's current list, where
 * MealItemTypeUi items act as headers. isHeader marks the headers, getHeaderPositionForItem finds
 * the header above any row, and getHeaderLayout and bindHeaderData give the pinned view its layout
 * and content. Every lookup reads currentList, so the results follow the last submitted list.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter

import android.view.View
import android.widget.TextView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.decoration.StickHeaderItemDecoration
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi
import com.ralmelor.familydaily.utils.ToastHelper

class MealsItemsAdapter(
    fingerprints: List<ItemFingerprint<*, *>>
) : FingerprintAdapter(fingerprints), StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * Walks backward from itemPosition to the nearest header. With items [header, a, b, header,
     * c], position 2 gives 0 and position 4 gives 3. If no header exists at or before the
     * position, the walk passes index 0 and returns 0.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = itemPosition
        while (!isHeader(headerPosition)) {
            headerPosition--
            if (headerPosition < 0) return 0
        }
        return headerPosition
    }

    override fun getHeaderLayout(headerPosition: Int): Int {
        val item = getItem(headerPosition)

        // Items that are not MealItemTypeUi yield 0 as the layout id.
        return when (item) {
            is MealItemTypeUi -> R.layout.item_meal_item_type
            else -> 0
        }
    }

    override fun bindHeaderData(header: View?, headerPosition: Int) {
        val item = getItem(headerPosition)

        when (item) {
            is MealItemTypeUi -> {
                // Both views are looked up nullably, so a null header, or one without these ids,
                // is simply left unfilled.
                val type: TextView? = header?.findViewById(R.id.type)
                val mealTime: TextView? = header?.findViewById(R.id.meal_time)

                type?.setText(item.type.text)
                mealTime?.let {
                    mealTime.text = item.mealTimeUi.formatted
                    // Tapping the pinned meal time shows a toast containing the type's text.
                    mealTime.setOnClickListener {
                        ToastHelper.showToast(item.type.text)
                    }
                }
            }
        }
    }

    override fun isHeader(itemPosition: Int): Boolean =
        if (itemPosition in 0 until currentList.size) {
            when (currentList[itemPosition]) {
                is MealItemTypeUi -> true
                else -> false
            }
        } else false
}
