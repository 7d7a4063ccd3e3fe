/*
 * Tells a RecyclerView adapter how MealItemMiniUi rows differ: rows match by id and count as
 * unchanged only when fully equal. For a changed row it builds a Bundle payload naming which parts
 * changed, so the row can be rebound partly; the two public constants are the payload keys.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.adapters.diff_utils

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.MealItemMiniUi

object MealItemMiniUiDiffUtil : DiffUtil.ItemCallback<MealItemMiniUi>() {

    const val KEY_MEAL_ITEM_MINI_PAYLOADS_TITLE = "key_meal_item_mini_payloads_title"

    const val KEY_MEAL_ITEM_MINI_PAYLOADS_CHEFS = "key_meal_item_mini_payloads_chefs"

    override fun areItemsTheSame(oldItem: MealItemMiniUi, newItem: MealItemMiniUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MealItemMiniUi, newItem: MealItemMiniUi): Boolean =
        oldItem == newItem

    override fun getChangePayload(oldItem: MealItemMiniUi, newItem: MealItemMiniUi): Any? {
        return bundleOf().apply {
            if (oldItem.title != newItem.title) {
                putString(KEY_MEAL_ITEM_MINI_PAYLOADS_TITLE, newItem.title)
            }
            if (oldItem.chefs != newItem.chefs) {
                // Only a flag is stored for chefs, so the binder has to read the new chefs from
                // the item itself.
                putBoolean(KEY_MEAL_ITEM_MINI_PAYLOADS_CHEFS, true)
            }
        }.run {
            // If neither title nor chefs differ but other contents do, this falls back to the base
            // payload, null, which makes the row rebind fully.
            if (isEmpty) super.getChangePayload(oldItem, newItem) else this
        }
    }
}
