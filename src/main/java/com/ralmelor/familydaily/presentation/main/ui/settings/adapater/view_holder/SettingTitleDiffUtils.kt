/*
 * Compares section title rows for DiffUtil. No change payload is produced, so any content
 * difference rebinds the whole row.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingTitleUi

object SettingTitleDiffUtils : DiffUtil.ItemCallback<SettingTitleUi>() {
    override fun areItemsTheSame(oldItem: SettingTitleUi, newItem: SettingTitleUi): Boolean {
        return oldItem.title === newItem.title
    }

    override fun areContentsTheSame(oldItem: SettingTitleUi, newItem: SettingTitleUi): Boolean {
        return oldItem == newItem
    }
}
