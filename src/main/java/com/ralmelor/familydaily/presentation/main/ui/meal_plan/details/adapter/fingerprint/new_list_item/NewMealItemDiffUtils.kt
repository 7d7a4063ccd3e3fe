/*
 * Compares new-meal entry rows for the list differ and reports which one field changed, so the row
 * can redraw only that part. An index change wins over a title change: if both differ, only the
 * index key goes into the payload. If neither differs, the default payload is used.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.new_list_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.meal.details.NewMealItemUi

object NewMealItemDiffUtils : DiffUtil.ItemCallback<NewMealItemUi>() {
    const val KEY_NEW_MEAL_ITEM_PAYLOADS_INDEX_KEY = "key_new_meal_item_payloads_index_key"
    const val KEY_NEW_MEAL_ITEM_PAYLOADS_TITLE_KEY = "key_new_meal_item_payloads_title_key"

    /**
     * Any two entries of this type count as the same row, so a changed entry is rebound in place
     * rather than removed and re-added.
     */
    override fun areItemsTheSame(oldItem: NewMealItemUi, newItem: NewMealItemUi): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: NewMealItemUi, newItem: NewMealItemUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: NewMealItemUi, newItem: NewMealItemUi): Any? {
        return if (oldItem.index != newItem.index) {
            bundleOf(KEY_NEW_MEAL_ITEM_PAYLOADS_INDEX_KEY to newItem.index)
        } else if (oldItem.title != newItem.title) {
            bundleOf(KEY_NEW_MEAL_ITEM_PAYLOADS_TITLE_KEY to newItem.title)
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }
}
