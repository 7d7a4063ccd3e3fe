/*
 * Registers description rows with the adapter. It claims SettingDescriptionUi items, inflates
 * item_setting_description into a SettingHintViewHolder, and gives the adapter
 * SettingHintDiffUtils for comparing lists. It takes no callbacks, so these rows only display
 * text.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingDescriptionBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingDescriptionUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingHintFingerprint : ItemFingerprint<ItemSettingDescriptionBinding, SettingDescriptionUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingDescriptionUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingDescriptionBinding, SettingDescriptionUi> {
        // The view is inflated without attaching; RecyclerView adds it to the parent when the row
        // is laid out.
        val binding = ItemSettingDescriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingHintViewHolder(binding)
    }

    override fun getDiffUtil(): SettingHintDiffUtils {
        return SettingHintDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_setting_description
    }
}
