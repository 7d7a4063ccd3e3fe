/*
 * Registers meal time rows with the adapter. It claims SettingMealTimeUi items, inflates
 * item_settings_meal_plan, and builds a SettingMealPlanViewHolder that receives the two required
 * callbacks for time taps and visibility switches. Rows are compared with
 * SettingMealTimeUiDiffUtils and matched by meal type.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingsMealPlanBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingMealTimeUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingMealTypeFingerprint(
    private val onTimeClick: (SettingMealTimeUi) -> Unit,
    private val onVisibilityChanged: (MealType, Boolean) -> Unit
) : ItemFingerprint<ItemSettingsMealPlanBinding, SettingMealTimeUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingMealTimeUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingsMealPlanBinding, SettingMealTimeUi> {
        val binding = ItemSettingsMealPlanBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Both callbacks go to each holder, which installs them once in its init block. A time tap
        // hands over the whole item, while a switch change passes only its meal type and the new
        // state.
        return SettingMealPlanViewHolder(binding, onTimeClick, onVisibilityChanged)
    }

    override fun getDiffUtil(): SettingMealTimeUiDiffUtils {
        return SettingMealTimeUiDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_settings_meal_plan
    }
}
