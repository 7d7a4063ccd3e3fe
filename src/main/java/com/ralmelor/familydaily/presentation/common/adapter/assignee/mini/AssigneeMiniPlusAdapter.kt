/*
 * Shows AssigneeMiniPlusUi values in a RecyclerView as small count rows. onCreateViewHolder
 * inflates ItemAssigneeMiniPlusBinding, onBindViewHolder reads the item at the position from the
 * submitted list, and the holder writes its text. Item matching goes through
 * AssigneeMiniPlusUiDiffUtil, which keys items by count.
 */
package com.ralmelor.familydaily.presentation.common.adapter.assignee.mini

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemAssigneeMiniPlusBinding
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi

class AssigneeMiniPlusAdapter :
    ListAdapter<AssigneeMiniPlusUi, AssigneeMiniPlusAdapter.AssigneeMiniPlusViewHolder>(
        AssigneeMiniPlusUiDiffUtil
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssigneeMiniPlusViewHolder {

        return AssigneeMiniPlusViewHolder(
            ItemAssigneeMiniPlusBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AssigneeMiniPlusViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    class AssigneeMiniPlusViewHolder(private val binding: ItemAssigneeMiniPlusBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AssigneeMiniPlusUi) {

            // Only the formatted count reaches the view; no other field of the item is read here.
            binding.text.text = item.getFormattedCount()
        }
    }
}
