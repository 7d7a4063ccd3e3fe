/*
 * Draws one meal type header: the type's text resource and the formatted meal time, with the
 * time's color applied to both its text and its drawable. Only the full bind is overridden, so
 * each update redraws both parts.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_type

import android.content.res.ColorStateList

import com.ralmelor.familydaily.databinding.ItemMealItemTypeBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.meal.details.MealItemTypeUi

class MealItemTypeViewHolder(
    override val binding: ItemMealItemTypeBinding,
    private val onTimeClick: (MealItemTypeUi) -> Unit,
) : BaseViewHolder<ItemMealItemTypeBinding, MealItemTypeUi>(binding){


    override fun onBind(item: MealItemTypeUi) {
        binding
        super.onBind(item)
        renderType()
        renderTime()
    }

    private fun renderType() = binding.run {
        type.setText(item.type.text)
    }

    private fun renderTime() = binding.run {
        mealTime.text = item.mealTimeUi.formatted
        // getColor turns the resource id into a color value, and that value tints the compound
        // drawable too, so the icon matches the text.
        val color = mealTime.context.getColor(item.mealTimeUi.color)
        mealTime.setTextColor(color)
        mealTime.compoundDrawableTintList = ColorStateList.valueOf(color)
        // Replaced on each bind; it reads item when clicked and passes the row bound at that
        // moment.
        mealTime.setOnClickListener {
            onTimeClick(item)
        }
    }
}
