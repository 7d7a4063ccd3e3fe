/*
 * Connects meal type header rows to the fingerprint adapter. It claims every MealItemTypeUi,
 * inflates item_meal_item_type and gives each MealItemTypeViewHolder the onTimeClick callback,
 * which receives the whole MealItemTypeUi rather than an id. MealItemTypeUiDiffUtil decides how
 * these rows compare.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_type

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealItemTypeBinding
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi

class MealItemTypeFingerprint(
    private val onTimeClick: (MealItemTypeUi) -> Unit,
): ItemFingerprint<ItemMealItemTypeBinding, MealItemTypeUi> {
    override fun isRelativeItem(item: Item) = item is MealItemTypeUi
    override fun getLayoutId() = R.layout.item_meal_item_type
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ) = MealItemTypeViewHolder(ItemMealItemTypeBinding.inflate(layoutInflater, parent, false), onTimeClick)
    override fun getDiffUtil() = MealItemTypeUiDiffUtil
}
