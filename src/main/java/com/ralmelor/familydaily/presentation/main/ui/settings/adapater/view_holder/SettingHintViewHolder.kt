/*
 * Shows a description row by setting its hint text from the item's string resource id on each
 * bind; it sets no listeners.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.ralmelor.familydaily.databinding.ItemSettingDescriptionBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingDescriptionUi

class SettingHintViewHolder(
    binding: ItemSettingDescriptionBinding
) : BaseViewHolder<ItemSettingDescriptionBinding, SettingDescriptionUi>(binding) {

    override fun onBind(item: SettingDescriptionUi) {
        super.onBind(item)
        binding.hint.setText(item.resId)
    }
}
