/*
 * Compares MealItemUi rows for the list adapter: rows match by id and contents by full equality. A
 * changed row yields a Bundle holding the new title under KEY_MEAL_ITEM_PAYLOADS_TITLE only when
 * the title differs, and MealItemViewHolder reads it on a partial bind.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_item

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi

object MealItemUiDiffUtil : DiffUtil.ItemCallback<MealItemUi>(){

    override fun areItemsTheSame(
            oldItem: MealItemUi,
            newItem: MealItemUi,
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
            oldItem: MealItemUi,
            newItem: MealItemUi,
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: MealItemUi, newItem: MealItemUi): Any? {
        val titleIsChanged = oldItem.title != newItem.title
        // With equal ids the Bundle is returned even when empty, for example when only the index
        // changed, so the holder still takes the partial path and redraws the index.
        if (oldItem.id == newItem.id) {
            return bundleOf().apply {
                if (titleIsChanged)
                    putString(KEY_MEAL_ITEM_PAYLOADS_TITLE, newItem.title)
            }
        }
        return super.getChangePayload(oldItem, newItem)
    }

    const val KEY_MEAL_ITEM_PAYLOADS_TITLE = "key_meal_item_payloads_title"
}
