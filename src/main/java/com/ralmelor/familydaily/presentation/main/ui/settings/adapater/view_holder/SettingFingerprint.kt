/*
 * Claims SettingUi items for the fingerprint adapter and builds their rows. It inflates the
 * setting binding and passes it to SettingViewHolder, with a callback that receives the clicked
 * SettingUi. SettingUiDiffUtil and the item_setting layout complete the mapping.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingFingerprint(private val onClick: (SettingUi) -> Unit) :
    ItemFingerprint<ItemSettingBinding, SettingUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingUi

    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingBinding, SettingUi> {
        // Inflates from the parent's context without attaching, since RecyclerView adds the view
        // itself.
        val binding = ItemSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingViewHolder(binding, onClick)
    }


    override fun getDiffUtil() = SettingUiDiffUtil

    override fun getLayoutId() = R.layout.item_setting
}
