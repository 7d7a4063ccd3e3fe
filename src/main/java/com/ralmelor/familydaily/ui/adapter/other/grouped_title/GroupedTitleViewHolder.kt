/*
 * Shows a grouped section title by copying item.title into the title view on each full bind, with
 * no payload-specific override declared.
 */
package com.ralmelor.familydaily.ui.adapter.other.grouped_title

import com.ralmelor.familydaily.databinding.ItemGroupedTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.adapter.GroupedTitleUi

class GroupedTitleViewHolder(binding: ItemGroupedTitleBinding) :
    BaseViewHolder<ItemGroupedTitleBinding, GroupedTitleUi>(binding) {
    override fun onBind(item: GroupedTitleUi) {
        super.onBind(item)
        with(binding) { title.text = item.title }
    }
}
