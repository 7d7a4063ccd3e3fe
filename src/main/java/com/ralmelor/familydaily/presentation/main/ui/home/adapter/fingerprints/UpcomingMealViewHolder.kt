/*
 * Binds one upcoming meal row: its date, its title and a horizontal row of assignees, with a tap
 * reporting the meal id. Setup runs once in init. onBind(item) draws all three fields, while the
 * payload overload redraws one field chosen from the Bundle keys produced by
 * UpcomingMealDiffUtil.getChangePayload.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmelor.familydaily.databinding.ItemUpcomingMealBinding
import com.ralmelor.familydaily.presentation.common.adapter.assignee.mini.AssigneeMiniAdapter
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi

class UpcomingMealViewHolder(
    binding: ItemUpcomingMealBinding,
    private val onClick: (String) -> Unit
) : BaseViewHolder<ItemUpcomingMealBinding, UpcomingMealUi>(binding) {

    private val assigneeMiniAdapter = AssigneeMiniAdapter()

    init {
        initAssignees()
        initClickListener()
    }

    private fun initAssignees() {
        binding.assignees.apply {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            // No spacing decoration is added here, unlike the list and shopping holders.
            adapter = assigneeMiniAdapter
        }
    }

    private fun initClickListener() {
        // Reads item at tap time, so the id belongs to whichever meal is currently bound.
        binding.root.setOnClickListener { onClick.invoke(item.id) }
    }

    override fun onBind(item: UpcomingMealUi) {
        super.onBind(item)
        renderDate()
        renderTitle()
        renderAssignees()
    }

    override fun onBind(item: UpcomingMealUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.isEmpty()) onBind(item)
        else {
            val firstPayload = payloads.first()
            // Only the first payload counts; a non-Bundle payload leaves the row unchanged.
            val payloadBundle = firstPayload as? Bundle ?: return
            // At most one field is redrawn per call, which matches the single-key bundles
            // UpcomingMealDiffUtil returns. A bundle with several keys would redraw only the first
            // match, checked as date, then title, then assignees.
            if (payloadBundle.containsKey(UpcomingMealDiffUtil.KEY_UPCOMING_MEAL_PAYLOADS_DATE)) {
                renderDate()
            } else if (payloadBundle.containsKey(UpcomingMealDiffUtil.KEY_UPCOMING_MEAL_PAYLOADS_TITLE)) {
                renderTitle()
            } else if (payloadBundle.containsKey(UpcomingMealDiffUtil.KEY_UPCOMING_MEAL_PAYLOADS_ASSIGNEE)) {
                renderAssignees()
            }
        }
    }

    private fun renderDate() {
        binding.date.text = item.formattedDate
    }

    private fun renderTitle() {
        binding.title.text = item.title
    }

    private fun renderAssignees() {
        assigneeMiniAdapter.submitList(item.assignees)
    }
}
