/*
 * Binds a SettingMealTimeUi row showing the meal type name, its formatted time and a visibility
 * switch. The listeners are set once in init and read item when they fire, so after a rebind they
 * report the meal that is bound at that time.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.crazylegend.view.onChecked
import com.ralmelor.familydaily.databinding.ItemSettingsMealPlanBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingMealTimeUi

class SettingMealPlanViewHolder(
    binding: ItemSettingsMealPlanBinding,
    onMealTimeClick: (SettingMealTimeUi) -> Unit,
    onVisibilityChanged: (MealType, Boolean) -> Unit
) : BaseViewHolder<ItemSettingsMealPlanBinding, SettingMealTimeUi>(binding) {

    init {
        // The listener is set in init rather than in onBind, so each view keeps one listener for
        // its whole lifetime.
        binding.mealTime.setOnClickListener {
            onMealTimeClick(item)
        }
        binding.isVisible.onChecked { _, isChecked ->
            onVisibilityChanged(item.mealType, isChecked)
        }
    }

    override fun onBind(item: SettingMealTimeUi) {
        super.onBind(item)
        binding.mealType.setText(item.mealType.text)
        binding.mealTime.setText(item.formattedTime())
        binding.isVisible.isChecked = item.isChecked
    }
}
