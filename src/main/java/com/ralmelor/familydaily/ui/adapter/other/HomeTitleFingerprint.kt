/*
 * Registers the home title row. TitleUi items get a TitleViewHolder over a newly inflated
 * ItemHomeTitleBinding, with TitleDiffUtils as the diff callback and item_home_title as the layout
 * id.
 */
package com.ralmelor.familydaily.ui.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemHomeTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.adapter.TitleUi

class HomeTitleFingerprint : ItemFingerprint<ItemHomeTitleBinding, TitleUi> {
    override fun isRelativeItem(item: Item): Boolean = item is TitleUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemHomeTitleBinding, TitleUi> {
        // The binding is inflated without attaching to parent, so parent only lends its context
        // and layout params.
        return TitleViewHolder(
            binding = ItemHomeTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getDiffUtil(): TitleDiffUtils = TitleDiffUtils

    override fun getLayoutId(): Int = R.layout.item_home_title
}
