/*
 * Tells DiffUtil how switch setting rows change. Rows are matched by key and compared by equality.
 * For a changed row, a Bundle payload lists only the checked and enabled flags that differ, under
 * the two keys that SettingSwitchViewHolder reads.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi

object SettingSwitchDiffUtils : DiffUtil.ItemCallback<SettingsSwitchUi>() {
    const val KEY_SETTING_SWITCH_PAYLOADS_IS_CHECKED = "key_setting_switch_payloads_is_checked"
    const val KEY_SETTING_SWITCH_PAYLOADS_IS_ENABLED = "key_setting_switch_payloads_is_enabled"

    override fun areItemsTheSame(oldItem: SettingsSwitchUi, newItem: SettingsSwitchUi): Boolean {
        return oldItem.key == newItem.key
    }

    override fun areContentsTheSame(oldItem: SettingsSwitchUi, newItem: SettingsSwitchUi): Boolean {
        return oldItem == newItem
    }

    /**
     * Example: isChecked changes from false to true while isEnabled stays the same, so the Bundle
     * holds only the checked key, set to true. If neither flag changed, as when only the title
     * changes, the empty Bundle is dropped and the base callback's null is returned, which causes
     * a full rebind.
     */
    override fun getChangePayload(oldItem: SettingsSwitchUi, newItem: SettingsSwitchUi): Any? {
        return Bundle().also {
            if (oldItem.isChecked != newItem.isChecked) {
                it.putBoolean(KEY_SETTING_SWITCH_PAYLOADS_IS_CHECKED, newItem.isChecked)
            }
            if (oldItem.isEnabled != newItem.isEnabled) {
                it.putBoolean(KEY_SETTING_SWITCH_PAYLOADS_IS_ENABLED, newItem.isEnabled)
            }
        }.takeIf { !it.isEmpty } ?: super.getChangePayload(oldItem, newItem)
    }
}
