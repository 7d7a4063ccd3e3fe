/*
 * Registers switch setting rows with the fingerprint adapter. SettingsSwitchUi items are matched,
 * bound by SettingSwitchViewHolder over ItemSettingsSwitchBinding, and diffed by
 * SettingSwitchDiffUtils, whose payloads that holder applies in part. The onChecked callback
 * receives each toggle as the setting key plus the new state.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingsSwitchBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingSwitchFingerprint(
    private val onChecked: (String, Boolean) -> Unit
) : ItemFingerprint<ItemSettingsSwitchBinding, SettingsSwitchUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingsSwitchUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingsSwitchBinding, SettingsSwitchUi> {
        // The row is inflated without attaching to parent, and the shared onChecked lambda is
        // passed to every holder.
        return SettingSwitchViewHolder(
            ItemSettingsSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onChecked
        )
    }

    override fun getDiffUtil(): SettingSwitchDiffUtils {
        return SettingSwitchDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_settings_switch
    }
}
