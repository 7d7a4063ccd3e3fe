/*
 * Registers the grouped title row. GroupedTitleUi items get a GroupedTitleViewHolder over a newly
 * inflated ItemGroupedTitleBinding, are compared with GroupedTitleDiffUtils and are tied to
 * item_grouped_title.
 */
package com.ralmelor.familydaily.ui.adapter.other.grouped_title

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemGroupedTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class GroupedTitleFingerprint : ItemFingerprint<ItemGroupedTitleBinding, GroupedTitleUi> {
    override fun isRelativeItem(item: Item): Boolean = item is GroupedTitleUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemGroupedTitleBinding, GroupedTitleUi> {
        // With attachToParent false, the holder's view is not added to parent here, and only
        // parent's context and layout params are used.
        return GroupedTitleViewHolder(
            binding = ItemGroupedTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getDiffUtil(): GroupedTitleDiffUtils = GroupedTitleDiffUtils

    override fun getLayoutId(): Int = R.layout.item_grouped_title
}
