/*
 * Diff callback for SettingsMeasureUi rows. Any two such items count as the same row, and that row
 * is rebound only when the old and new items are not equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingsMeasureUi

object MealTimeSettingTitleItemUiDiffUtils : DiffUtil.ItemCallback<SettingsMeasureUi>() {

    override fun areItemsTheSame(
        oldItem: SettingsMeasureUi, newItem: SettingsMeasureUi
    ) = true


    override fun areContentsTheSame(
        oldItem: SettingsMeasureUi, newItem: SettingsMeasureUi
    ) = oldItem == newItem

}
