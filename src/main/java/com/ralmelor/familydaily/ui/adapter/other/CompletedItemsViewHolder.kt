/*
 * Draws the completed-items header: a count title and an expand arrow. A full bind sets the arrow
 * rotation and the title directly, while a payload bind updates only the parts whose Bundle keys
 * are present. Clicks change no view; they only report the wanted state.
 */
package com.ralmelor.familydaily.ui.adapter.other

import android.os.Bundle

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemCompletedItemsBinding
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi

class CompletedItemsViewHolder(
    override val binding: ItemCompletedItemsBinding,
    private val onExpand: (expanded: Boolean) -> Unit
) : BaseViewHolder<ItemCompletedItemsBinding, ExpandItemsUi>(binding) {
    init {
        // item is read when the click happens, so onExpand receives the inverse of the most
        // recently bound expanded flag.
        binding.expand.setOnClickListener { onExpand(!item.expanded) }
    }

    override fun onBind(item: ExpandItemsUi) {
        super.onBind(item)
        with(binding) {
            expand.rotation = if (item.expanded) 90f else 0f
            renderTitle(item.size)
        }
    }

    override fun onBind(item: ExpandItemsUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // Only the first payload is checked, and a non-Bundle payload stops the update after the
        // base bind.
        val payload = payloads.first() as? Bundle ?: return

        with(payload) {
            if (containsKey("key_list_item_completed_size")) renderTitle(getInt("key_list_item_completed_size"))
            if (containsKey("key_list_item_completed_expanded")) {
                val expanded = getBoolean("key_list_item_completed_expanded")
                renderExpanded()
                binding.expand.expandRotation(expanded)
            }
        }
    }

    private fun renderTitle(size: Int) = with(binding) {
        title.text = root.resources.getString(R.string.list_item_completed_count, size)
    }

    private fun renderExpanded() {}
}
