/*
 * Binds one settings row: a title, an optional icon and an optional description, and reports
 * clicks with the row's item. A full bind draws all three parts. A Bundle payload redraws only the
 * description. The render methods read the item held by the base class rather than a parameter, so
 * they draw whatever that item is when they run.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.os.Bundle

import com.crazylegend.common.isNotNull
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemSettingBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingUi

class SettingViewHolder(
    override val binding: ItemSettingBinding,
    private val onClick: ((SettingUi) -> Unit)
) : BaseViewHolder<ItemSettingBinding, SettingUi>(binding) {
    init {
        // The listener is set once for each holder and reads item when the click happens, so a
        // recycled holder reports the row it shows now.
        binding.root.setOnClickListener {
            onClick(item)
        }
    }

    override fun onBind(item: SettingUi) {
        super.onBind(item)

        renderTitle()
        renderIcon()

        renderDescription()
    }

    private fun renderTitle() {
        binding.title.apply {
            // A string resource id in title takes priority, and titleText is used only when title
            // is null.
            item.title?.let {
                setText(it)
            } ?: run {
                text = item.titleText
            }
        }

    }

    private fun renderIcon() {
        binding.icon.apply {
            setImageResource(
                item.icon ?: android.R.color.transparent
            )

        }.visibleIfTrueGoneOtherwise(
            item.icon.isNotNull()
        )
    }

    private fun renderDescription() {
        binding.description.apply {
            text =
                item.description ?: item.settingData?.getDescription(binding.root.context)
        }.visibleIfTrueGoneOtherwise(
            item.description.isNotNull() || item.settingData.isNotNull()
        )
    }

    override fun onBind(item: SettingUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // An empty payload list means a full rebind. Otherwise only the first payload is checked,
        // and if it is not a Bundle, nothing is redrawn.
        if (payloads.isEmpty()) {
            onBind(item)
        } else {
            val bundle = payloads.first() as? Bundle ?: return
            if (bundle.containsKey("key_setting_ui_settings_data")) {
                renderDescription()
            }
        }
    }
}
