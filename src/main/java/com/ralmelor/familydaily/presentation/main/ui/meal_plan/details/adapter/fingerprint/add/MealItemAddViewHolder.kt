/*
 * Binds one add row: the button gets the item's icon and text, and a tap anywhere on the row
 * passes the item to onClick.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.add

import com.ralmelor.familydaily.databinding.ItemMealItemAddBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.meal.details.MealItemAddUi

class MealItemAddViewHolder(
    override val binding: ItemMealItemAddBinding,
    private val onClick: (item: MealItemAddUi) -> Unit
) : BaseViewHolder<ItemMealItemAddBinding, MealItemAddUi>(binding) {

    init {
        // The listener is set once per holder. Because item is read inside the lambda when the tap
        // happens, the listener reports whatever item the holder has at that moment.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }


    override fun onBind(item: MealItemAddUi) {
        super.onBind(item)

        val button = binding.button
        button.setIconResource(item.icon)
        button.setText(item.text)
    }
}
