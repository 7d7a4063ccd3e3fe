/*
 * Lets DiffUtil match meal time rows by meal type, so each type counts as one row, and redraw a
 * row only when its data object differs.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingMealTimeUi

object SettingMealTimeUiDiffUtils : DiffUtil.ItemCallback<SettingMealTimeUi>() {

    override fun areItemsTheSame(oldItem: SettingMealTimeUi, newItem: SettingMealTimeUi): Boolean {
        return oldItem.mealType == newItem.mealType
    }

    override fun areContentsTheSame(oldItem: SettingMealTimeUi, newItem: SettingMealTimeUi): Boolean {
        return oldItem == newItem
    }
}
