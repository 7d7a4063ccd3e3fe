/*
 * Binds a section title row by setting the item's title on the title view. It has no listeners and
 * no partial update.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.ralmelor.familydaily.databinding.ItemSettingTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingTitleUi

class SettingTitleViewHolder(
    viewBinding: ItemSettingTitleBinding,
) : BaseViewHolder<ItemSettingTitleBinding, SettingTitleUi>(viewBinding) {

    override fun onBind(item: SettingTitleUi) {
        super.onBind(item)
        binding.title.setText(item.title)
    }
}
