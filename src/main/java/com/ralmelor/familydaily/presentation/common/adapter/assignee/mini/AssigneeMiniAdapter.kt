/*
 * Shows a list of AvatarUi values as small item rows in a RecyclerView. onCreateViewHolder
 * inflates ItemAssigneeMiniBinding without attaching it to the parent, and onBindViewHolder takes
 * the item at that position from the submitted list and hands it to the holder. Item comparison is
 * passed to AssigneeMiniUiDiffUtil.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.mini

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemAssigneeMiniBinding
import com.ralmelor.familydaily.ui.model.AvatarUi

class AssigneeMiniAdapter : ListAdapter<AvatarUi, AssigneeMiniAdapter.AssigneeMiniViewHolder>(
    AssigneeMiniUiDiffUtil
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeMiniViewHolder {

        return AssigneeMiniViewHolder(
            ItemAssigneeMiniBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AssigneeMiniViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    class AssigneeMiniViewHolder(private val binding: ItemAssigneeMiniBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AvatarUi) {

            // The root view of this layout exposes an avatarUi property, so the whole item is
            // handed to it at once instead of being split over child views.
            binding.root.avatarUi = item
        }
    }
}
