/*
 * Tells DiffUtil that two description rows are the same row when they share a string resource id,
 * and unchanged only when the objects are equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingDescriptionUi

object SettingHintDiffUtils : DiffUtil.ItemCallback<SettingDescriptionUi>() {

    override fun areItemsTheSame(oldItem: SettingDescriptionUi, newItem: SettingDescriptionUi): Boolean {
        return oldItem.resId == newItem.resId
    }

    override fun areContentsTheSame(oldItem: SettingDescriptionUi, newItem: SettingDescriptionUi): Boolean {
        return oldItem == newItem
    }
}
