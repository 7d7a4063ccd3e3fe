/*
 * Binds one upcoming list entry into its row view and keeps the row current through partial
 * updates. The constructor sets up a horizontal nested assignee list and a click listener once.
 * onBind(item) then draws every field, while the payload overload redraws only the fields whose
 * keys appear in a Bundle payload. Each render helper reads the inherited item rather than a
 * parameter, and both onBind overloads call their super before any render step.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.crazylegend.view.getDp
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemUpcomingListBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class UpcomingListViewHolder(
    binding: ItemUpcomingListBinding,
    private val onClick: (String, Long) -> Unit
) : BaseViewHolder<ItemUpcomingListBinding, UpcomingListUi>(binding) {

    /**
     * One nested adapter per holder, reused across rebinds; renderAssignees only submits new lists
     * to it.
     */
    private val assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initClickListener()
    }

    private fun initAssignees() {
        binding.assignees.apply {
            // Lays assignees out in a single horizontal row, not reversed.
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = assigneeMiniAdapter
            // Spacing between assignee entries comes from 4.getDp(). The decoration is added only
            // here in init, so rebinding never stacks extra decorations.
            addItemDecoration(HorizontalSpaceItemDecoration(4.getDp()))
        }
    }

    private fun initClickListener() {
        // Set once at construction. The lambda reads item when tapped, so it reports the id and
        // date of whichever item is bound at that moment.
        binding.root.setOnClickListener { onClick.invoke(item.id, item.date) }
    }

    override fun onBind(item: UpcomingListUi) {
        super.onBind(item)
        renderDate()
        renderIsPrivate()
        renderListType()
        renderItemsSize()
        renderTitle()
        renderAssignees()
    }

    override fun onBind(item: UpcomingListUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // An empty payload list means no partial change was supplied, so the whole row is redrawn.
        if (payloads.isEmpty()) onBind(item)
        else {
            val firstPayload = payloads.first()
            // Only the first payload is examined, and anything that is not a Bundle ends the call
            // with no redraw.
            val payloadBundle = firstPayload as? Bundle ?: return
            // Each key in the bundle redraws its own field.
            if (payloadBundle.containsKey("key_upcoming_list_payloads_date")) {
                renderDate()
            }
            if (payloadBundle.containsKey("key_upcoming_list_payloads_is_private")) {
                renderIsPrivate()
            }
            if (payloadBundle.containsKey("key_upcoming_list_payloads_list_type")) {
                renderListType()
            }
            if (payloadBundle.containsKey("key_upcoming_list_payloads_items_size")) {
                renderItemsSize()
            }
            if (payloadBundle.containsKey("key_upcoming_list_payloads_title")) {
                renderTitle()
            }
            if (payloadBundle.containsKey("key_upcoming_list_payloads_assignees")) {
                renderAssignees()
            }
        }
    }

    private fun renderDate() {
        binding.date.text = item.formattedDate
    }

    private fun renderIsPrivate() {
        binding.isPrivateList.visibleIfTrueGoneOtherwise(item.isPrivateList)
    }

    private fun renderListType() {
        // listType.icon is passed to setImageResource, so it must be a drawable resource id.
        binding.listTypeIcon.setImageResource(item.listType.icon)
    }

    private fun renderItemsSize() {
        binding.listItemsSize.text = item.listItemsSize
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        // Hands the new assignee list to the nested adapter instead of rebuilding the inner
        // RecyclerView.
        assigneeMiniAdapter.submitList(item.assignees)
    }
}
