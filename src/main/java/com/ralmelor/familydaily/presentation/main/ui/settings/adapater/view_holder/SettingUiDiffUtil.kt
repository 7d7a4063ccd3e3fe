/*
 * DiffUtil callback for generic SettingUi rows. Rows match by key and are compared by equality. A
 * changed row carries its new settingData as a Parcelable in a Bundle under
 * KEY_SETTING_UI_SETTINGS_DATA.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingUi

object SettingUiDiffUtil : DiffUtil.ItemCallback<SettingUi>() {

    const val KEY_SETTING_UI_SETTINGS_DATA = "key_setting_ui_settings_data"

    override fun areItemsTheSame(oldItem: SettingUi, newItem: SettingUi): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: SettingUi, newItem: SettingUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: SettingUi, newItem: SettingUi): Any? {
        return Bundle().also {
            // If settingData is unchanged, the Bundle stays empty and the base callback's null is
            // returned instead. The change is then bound without a payload.
            if (oldItem.settingData != newItem.settingData) {
                it.putParcelable(KEY_SETTING_UI_SETTINGS_DATA, newItem.settingData as Parcelable?)
            }
        }.takeIf { !it.isEmpty } ?: super.getChangePayload(oldItem, newItem)
    }
}
