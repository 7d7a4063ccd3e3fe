/*
 * Shows assignees as square avatar tiles and toggles their selection on tap, following the
 * adapter's AssigneeSelection mode. A tap first runs the minimum-one check. setSelection then maps
 * the list through copy, flips the flags and resubmits it, and onSelect is called afterwards.
 * currentList is what binding, selected() and MyItemKeyProvider all read, so any change to it must
 * go through submitList to keep the rows in step.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemAssigneeBinding
import com.ralmelor.familydaily.glide.loadSmallAvatar
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.utils.ToastHelper

class AssigneesAdapter(
    private val assigneeSelection: AssigneeSelection,
    private val assigneeSize: AssigneeSize = AssigneeSize.MEDIUM,
    private val isCheckIconVisible: Boolean = true
) : RecyclerView.Adapter<AssigneesAdapter.AssigneeViewHolder>() {
    var onSelect: ((item: AssigneeUi) -> Unit)? = null
    var currentList: List<AssigneeUi> = listOf()
        private set

    /**
     * Returns the ids of selected items in list order, or an empty list when nothing is selected.
     */
    fun selected(): List<String> = currentList.filter { it.selected }.map { it.id }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeViewHolder {
        return AssigneeViewHolder(
            ItemAssigneeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AssigneeViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onBindViewHolder(
        holder: AssigneeViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val member = currentList[position]
        if (payloads.isEmpty()) {
            holder.bind(member)
        } else {
            // Only the first payload is read, and it must be a Bundle. A Bundle without
            // KEY_ASSIGNEE_CHECKED leaves the row unchanged.
            val diff = payloads.first() as Bundle
            if (diff.containsKey(KEY_ASSIGNEE_CHECKED)) {
                // Writes the flag onto the list item itself, so later full binds and selected()
                // see it too.
                member.selected = diff.getBoolean(KEY_ASSIGNEE_CHECKED)
                holder.bind(member)
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    fun submitList(list: List<AssigneeUi>) {
        currentList = list
        // Rebinds every row without payloads, so a resubmission always goes through the full bind
        // rather than the payload branch.
        notifyDataSetChanged()
    }

    fun setSelection(assigneeId: String) {
        val newList = currentList.map(AssigneeUi::copy)
        newList.forEach { assigneeUi: AssigneeUi ->
            if (assigneeSelection.isSingle()) {
                // In SINGLE mode every item is rewritten. Example: A selected, tap B gives A false
                // and B true; tapping the selected B again clears everything, leaving none
                // selected.
                assigneeUi.selected = assigneeUi.id == assigneeId && !assigneeUi.selected
            } else {
                // MINIMUM_ONE and MULTIPLE flip only the tapped item. The minimum rule is enforced
                // earlier, in the click handler, not here.
                if (assigneeUi.id == assigneeId) {
                    assigneeUi.selected = !assigneeUi.selected
                }
            }
        }
        submitList(newList)
    }

    inner class AssigneeViewHolder(private val binding: ItemAssigneeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AssigneeUi) {
            // Root and photo are both squares at the photo size, and the check icon is a smaller
            // square at its own size.
            binding.root.layoutParams.height = assigneeSize.getPhotoSize()
            binding.root.layoutParams.width = assigneeSize.getPhotoSize()
            binding.photo.layoutParams.height = assigneeSize.getPhotoSize()
            binding.photo.layoutParams.width = assigneeSize.getPhotoSize()
            binding.checked.layoutParams.height = assigneeSize.getCheckSize()
            binding.checked.layoutParams.width = assigneeSize.getCheckSize()
            binding.initials.textSize = assigneeSize.getInitialsFontSize()
            binding.photo.setBackgroundColor(Color.parseColor(item.color))
            // Clearing the image and showing the initials first stops a recycled row from showing
            // the previous item's photo. The initials are hidden only when the avatar load
            // succeeds.
            binding.photo.setImageDrawable(null)
            binding.initials.visible()
            binding.initials.text = item.initials
            item.photo?.let { photo ->
                binding.photo.loadSmallAvatar(photo,
                    onSuccess = {
                        binding.initials.gone()
                    },
                    onError = {
                        binding.initials.visible()
                    })
            }
            binding.root.alpha = item.getAlpha()
            binding.checked.visibleIfTrueGoneOtherwise(isCheckIconVisible && item.selected)
            binding.root.setOnClickListener {
                // In MINIMUM_ONE mode, tapping the last selected item shows a warning and neither
                // changes the selection nor calls onSelect.
                if (assigneeSelection.isMinimumOne() && !isAllowUnselect(item)) {
                    ToastHelper.showToast(R.string.calendar_more_minimum_profile_warning)
                } else {
                    setSelection(item.id)
                    onSelect?.invoke(item)
                }
            }
        }

        // A selected item may only be unselected while another one stays selected
        private fun isAllowUnselect(item: AssigneeUi): Boolean = when {
            item.selected -> {
                // Example: with two items selected the count is 2, so unselecting is allowed; with
                // one selected it is refused.
                currentList.count { it.selected } > 1
            }
            else -> true
        }
    }
}

/**
 * Bundle key for the checked-state payload that the payload bind reads.
 */
const val KEY_ASSIGNEE_CHECKED = "key_assignee_checked"
