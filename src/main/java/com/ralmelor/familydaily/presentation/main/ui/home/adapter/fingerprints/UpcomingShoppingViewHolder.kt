/*
 * Binds one upcoming shopping row: its date, item count, title and assignees, with a tap reporting
 * the entry's id. Init sets up the horizontal assignee row and the click listener once.
 * onBind(item) renders all four fields, while the payload overload renders one, picked from Bundle
 * keys defined in UpcomingShoppingDiffUtil.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.ItemUpcomingShoppingBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class UpcomingShoppingViewHolder(
    binding: ItemUpcomingShoppingBinding,
    private val onClick: (String) -> Unit
) : BaseViewHolder<ItemUpcomingShoppingBinding, UpcomingShoppingUi>(binding) {

    private val assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initClickListener()
    }

    private fun initAssignees() {
        binding.assignees.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = assigneeMiniAdapter
            // Spacing from 4.getDp() is added in init only, so rebinding never stacks extra
            // decorations.
            addItemDecoration(HorizontalSpaceItemDecoration(4.getDp()))
        }
    }

    private fun initClickListener() {
        // item is read when the row is tapped, so the reported id follows whatever was last bound.
        binding.root.setOnClickListener { onClick.invoke(item.id) }
    }

    override fun onBind(item: UpcomingShoppingUi) {
        super.onBind(item)
        renderDate()
        renderItemsSize()
        renderTitle()
        renderAssignees()
    }

    override fun onBind(item: UpcomingShoppingUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // An empty list, which is what the diff's default null payload arrives as, falls back to a
        // full redraw.
        if (payloads.isEmpty()) onBind(item)
        else {
            val firstPayload = payloads.first()
            // Only the first payload is looked at; a non-Bundle payload returns without touching
            // the views.
            val payloadBundle = firstPayload as? Bundle ?: return
            // Keys are tested in the same order UpcomingShoppingDiffUtil checks fields (date, item
            // count, title, assignees), and only the first match is redrawn. The diff sends a
            // bundle only when exactly one of those fields changed, so one key is enough.
            if (payloadBundle.containsKey(UpcomingShoppingDiffUtil.KEY_UPCOMING_SHOPPING_PAYLOADS_DATE)) {
                renderDate()
            } else if (payloadBundle.containsKey(UpcomingShoppingDiffUtil.KEY_UPCOMING_SHOPPING_PAYLOADS_ITEMS_SIZE)) {
                renderItemsSize()
            } else if (payloadBundle.containsKey(UpcomingShoppingDiffUtil.KEY_UPCOMING_SHOPPING_PAYLOADS_TITLE)) {
                renderTitle()
            } else if (payloadBundle.containsKey(UpcomingShoppingDiffUtil.KEY_UPCOMING_SHOPPING_PAYLOADS_ASSIGNEES)) {
                renderAssignees()
            }
        }
    }

    private fun renderDate() {
        binding.date.text = item.formattedDate
    }

    private fun renderItemsSize() {
        binding.shoppingItemsSize.text = item.shoppingItemsSize
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        assigneeMiniAdapter.submitList(item.assignees)
    }
}
