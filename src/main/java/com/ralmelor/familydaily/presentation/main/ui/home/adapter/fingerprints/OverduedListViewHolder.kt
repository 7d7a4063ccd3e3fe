/*
 * Fills an upcoming-list card from an OverduedListUi through separate render methods, each reading
 * the current item and updating one view. A full bind runs all of them; a payload bind runs only
 * those whose keys OverduedListDiffUtil put in the Bundle. The click listener and the nested
 * assignee list are set up once in init.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getDp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemUpcomingListBinding
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.OverduedListUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class OverduedListViewHolder(
    binding: ItemUpcomingListBinding,
    private val onClick: (id: String, dueDate: Long) -> Unit
) : BaseViewHolder<ItemUpcomingListBinding, OverduedListUi>(binding) {

    /**
     * Each holder has its own assignee adapter, so every card keeps its own assignee list.
     */
    private var assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initClickListener()
    }

    private fun initAssignees() {
        binding.assignees.apply {
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = this@OverduedListViewHolder.assigneeMiniAdapter

            addItemDecoration(HorizontalSpaceItemDecoration(getDp(4)))
        }
    }

    private fun initClickListener() {
        // The item is read when the tap happens, not when the listener is set, so a recycled
        // holder reports the row it currently shows.
        binding.root.setOnClickListener { onClick.invoke(item.id, item.dateStart) }
    }

    override fun onBind(item: OverduedListUi) {
        super.onBind(item)

        renderDate()
        renderIsPrivate()
        renderListType()
        renderItemsSize()
        renderTitle()
        renderAssignees()
    }

    override fun onBind(
        item: OverduedListUi,
        payloads: List<Any>
    ) {
        super.onBind(item, payloads)

        // An empty payload list means a full render, as when a row is new or getChangePayload
        // returned null.
        if (payloads.isEmpty()) {
            onBind(item)
        } else {
            // Only the first payload is read, and any further payloads merged into the same update
            // are ignored. A payload that is not a Bundle ends the bind with nothing redrawn.
            val bundle = payloads.first() as? Bundle ?: return
            // Each key in the bundle redraws its own field.
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_DATE)) renderDate()
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_IS_PRIVATE)) renderIsPrivate()
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_LIST_TYPE)) renderListType()
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_ITEMS_SIZE)) renderItemsSize()
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_TITLE)) renderTitle()
            if (bundle.containsKey(OverduedListDiffUtil.KEY_UPCOMING_LIST_PAYLOADS_ASSIGNEES)) renderAssignees()
        }
    }

    private fun renderDate() {
        binding.date.text = item.dateStart.formatDate()
    }

    private fun renderIsPrivate() {
        // The badge shows when the flag is true and is set to gone, taking no space, when it is
        // false.
        binding.isPrivateList.visibleIfTrueGoneOtherwise(item.isPrivateList)
    }

    private fun renderListType() {
        binding.listTypeIcon.setImageResource(item.listType.icon)
    }

    private fun renderItemsSize() {
        binding.listItemsSize.text = item.listItemsSize
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        assigneeMiniAdapter.submitList(item.assignees)
    }
}
