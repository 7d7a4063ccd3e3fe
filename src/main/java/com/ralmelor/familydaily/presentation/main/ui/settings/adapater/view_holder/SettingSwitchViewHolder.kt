/*
 * Binds a switch setting row whose root view is the switch itself, either in full or in part from
 * the Bundle payloads built by SettingSwitchDiffUtils. Every toggle is reported through onChecked
 * with the item's key and the new state.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.os.Bundle
import com.ralmelor.familydaily.databinding.ItemSettingsSwitchBinding
import com.ralmelor.familydaily.ext.setCustomChecked
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchDiffUtils.KEY_SETTING_SWITCH_PAYLOADS_IS_CHECKED
import com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder.SettingSwitchDiffUtils.KEY_SETTING_SWITCH_PAYLOADS_IS_ENABLED
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingsSwitchUi

class SettingSwitchViewHolder(
    viewBinding: ItemSettingsSwitchBinding,
    private val onChecked: (String, Boolean) -> Unit
) : BaseViewHolder<ItemSettingsSwitchBinding, SettingsSwitchUi>(viewBinding) {

    override fun onBind(item: SettingsSwitchUi) {
        super.onBind(item)
        binding.root.let {
            it.setText(item.title)
            it.isEnabled = item.isEnabled
            // The listener is installed through setCustomChecked along with the state, and the
            // lambda captures this item. A recycled holder therefore reports the key of the item
            // it currently shows.
            it.setCustomChecked(item.isChecked) { _, isChecked ->
                onChecked(item.key, isChecked)
            }
        }
    }

    override fun onBind(item: SettingsSwitchUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // An empty payload list means a full rebind. Otherwise only the first payload is read,
        // only the flags it names are updated, and the title is left as it is.
        if (payloads.isEmpty()) {
            onBind(item)
        } else {
            (payloads.first() as? Bundle)?.also {
                if (it.containsKey(KEY_SETTING_SWITCH_PAYLOADS_IS_CHECKED)) {
                    binding.root.setCustomChecked(item.isChecked) { _, isChecked ->
                        onChecked(item.key, isChecked)
                    }
                }
                if (it.containsKey(KEY_SETTING_SWITCH_PAYLOADS_IS_ENABLED)) {
                    binding.root.isEnabled = item.isEnabled
                }
            }
        }
    }
}
