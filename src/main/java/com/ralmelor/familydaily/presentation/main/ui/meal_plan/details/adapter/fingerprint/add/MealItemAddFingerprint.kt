/*
 * Registers the row type for adding a meal item with the FingerprintAdapter. isRelativeItem claims
 * MealItemAddUi items, which are drawn with item_meal_item_add, compared by MealItemAddUiDiffUtil
 * and bound by MealItemAddViewHolder. The onClick callback given here is passed unchanged to every
 * holder this fingerprint creates.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.add

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealItemAddBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.meal.details.MealItemAddUi

class MealItemAddFingerprint(
    private val onClick: (item: MealItemAddUi) -> Unit
) : ItemFingerprint<ItemMealItemAddBinding, MealItemAddUi> {

    override fun isRelativeItem(item: Item): Boolean = item is MealItemAddUi

    override fun getDiffUtil(): MealItemAddUiDiffUtil = MealItemAddUiDiffUtil

    override fun getLayoutId(): Int = R.layout.item_meal_item_add

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemMealItemAddBinding, MealItemAddUi> =
        MealItemAddViewHolder(ItemMealItemAddBinding.inflate(layoutInflater, parent, false), onClick)
}
