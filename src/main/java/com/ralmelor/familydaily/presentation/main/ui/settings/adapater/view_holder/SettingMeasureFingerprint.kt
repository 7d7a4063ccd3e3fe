/*
 * Plugs the units-of-measure settings row into a fingerprint-based adapter. Items that are
 * SettingsMeasureUi are matched and given a SettingMeasureViewHolder over an inflated
 * ItemSettingsMeasureBinding, then compared with the diff callback this class returns. The
 * onMeasureChanged callback passed to the constructor goes to every holder created, so choosing US
 * or metric in any row reaches the same handler.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingsMeasureBinding
import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingsMeasureUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingMeasureFingerprint(
    private val onMeasureChanged: (Metrics) -> Unit
) : ItemFingerprint<ItemSettingsMeasureBinding, SettingsMeasureUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingsMeasureUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingsMeasureBinding, SettingsMeasureUi> {
        // The row is inflated with attachToRoot false because the RecyclerView adds the view to
        // parent itself.
        return SettingMeasureViewHolder(
            ItemSettingsMeasureBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onMeasureChanged
        )
    }

    override fun getDiffUtil(): MealTimeSettingTitleItemUiDiffUtils {
        return MealTimeSettingTitleItemUiDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_settings_measure
    }
}
