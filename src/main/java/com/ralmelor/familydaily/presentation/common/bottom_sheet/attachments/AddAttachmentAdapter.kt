/*
 * Shows add-attachment entries in a RecyclerView, each of which runs the adapter's onClick when
 * tapped. The holder is an inner class, so its listener reaches the adapter's onClick property.
 * Each row is bound the same way, whatever the item holds.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemAddAttachmentBinding
import com.ralmelor.familydaily.ext.setOnSingleClickListener
import com.ralmelor.familydaily.ui.model.AddAttachmentUi

/**
 * onClick is a var and is read when a tap happens, so a new value also applies to rows that are
 * already bound.
 */
class AddAttachmentAdapter(var onClick: () -> Unit) :
    ListAdapter<AddAttachmentUi, AddAttachmentAdapter.AddAttachmentViewHolder>(
        AddAttachmentUiDiffUtil
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddAttachmentViewHolder {
        return AddAttachmentViewHolder(
            ItemAddAttachmentBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AddAttachmentViewHolder, position: Int) {
        // The position and item are ignored, because every row looks and acts the same.
        holder.bind()
    }

    inner class AddAttachmentViewHolder(private val binding: ItemAddAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            // The listener is replaced on each bind, so a recycled holder never keeps more than
            // one.
            binding.addAttachment.setOnSingleClickListener {
                onClick()
            }
        }
    }
}
