/*
 * Registers the completed-items header row with the fingerprint-based adapter. Items are matched
 * by being ExpandItemsUi, and each match gets a CompletedItemsViewHolder over a freshly inflated
 * binding. The onExpand callback passes unchanged into every holder built here.
 */
package com.ralmelor.familydaily.ui.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCompletedItemsBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class CompletedItemsFingerprint(
    private val onExpand: (expanded: Boolean) -> Unit
) : ItemFingerprint<ItemCompletedItemsBinding, ExpandItemsUi> {
    override fun isRelativeItem(item: Item): Boolean = item is ExpandItemsUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemCompletedItemsBinding, ExpandItemsUi> {
        // With attachToParent false, parent only supplies its context and layout params, and the
        // view is not added to it here.
        return CompletedItemsViewHolder(
            binding = ItemCompletedItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onExpand = onExpand
        )
    }

    override fun getDiffUtil(): ExpandItemsDiffUtils = ExpandItemsDiffUtils

    override fun getLayoutId(): Int = R.layout.item_completed_items
}
