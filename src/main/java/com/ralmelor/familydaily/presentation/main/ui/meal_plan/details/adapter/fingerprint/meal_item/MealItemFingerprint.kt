/*
 * Connects meal item rows to the fingerprint-based list adapter. It claims every MealItemUi,
 * inflates item_meal_item and creates a MealItemViewHolder that carries both callbacks, while
 * MealItemUiDiffUtil decides how rows compare.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_item

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealItemBinding
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi

class MealItemFingerprint(
    private val onTitleChanged: (id: String, text: String) -> Unit,
    private val onExpandButtonClick: (id: String) -> Unit,
) : ItemFingerprint<ItemMealItemBinding, MealItemUi> {
    override fun isRelativeItem(item: Item) = item is MealItemUi
    override fun getLayoutId() = R.layout.item_meal_item
    /**
     * Inflates without attaching, because the RecyclerView adds the row itself, and every holder
     * shares the same two callbacks.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = MealItemViewHolder(ItemMealItemBinding.inflate(layoutInflater, parent, false), onTitleChanged, onExpandButtonClick)
    override fun getDiffUtil() = MealItemUiDiffUtil
}
