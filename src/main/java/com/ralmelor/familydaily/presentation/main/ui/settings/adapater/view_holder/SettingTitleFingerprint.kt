/*
 * Registers section title rows with the fingerprint adapter. SettingTitleUi items are matched,
 * inflated into ItemSettingTitleBinding for a SettingTitleViewHolder, and diffed by
 * SettingTitleDiffUtils. Titles are display-only, so unlike the other settings fingerprints here,
 * this one takes no callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingTitleFingerprint : ItemFingerprint<ItemSettingTitleBinding, SettingTitleUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingTitleUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingTitleBinding, SettingTitleUi> {
        // The row is inflated detached from parent, for the RecyclerView to attach.
        return SettingTitleViewHolder(
            ItemSettingTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getDiffUtil(): SettingTitleDiffUtils {
        return SettingTitleDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_setting_title
    }
}
