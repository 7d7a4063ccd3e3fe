/*
 * Shows reminder rows in a RecyclerView, diffing submitted lists with ReminderUiDiffUtil. Unlike
 * the cooking variant, both the padding flag and the click handler are fixed when the adapter is
 * constructed. Each holder sets its padding once, when it is created, and sets the text and click
 * action again on every bind.
 */
package com.ralmelor.familydaily.presentation.common.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getString
import com.ralmelor.familydaily.databinding.ItemReminderBinding

/**
 * By default rows have no horizontal padding and taps do nothing.
 */
class RemindersAdapter(private val includePadding: Boolean = false, private val onClick: (ReminderUi) -> Unit = {}) :
    ListAdapter<ReminderUi, RemindersAdapter.ReminderViewHolder>(ReminderUiDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderViewHolder =
        ReminderViewHolder(ItemReminderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ReminderViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class ReminderViewHolder(private val binding: ItemReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The padding is applied only here, at holder creation, because includePadding never
            // changes for this adapter.
            binding.root.includeHorizontalPadding(includePadding)
        }

        fun onBind(item: ReminderUi) {
            // A null reminder or null text sets the row's text to null.
            binding.root.text = item.reminder?.text?.let(binding.root::getString)
            // The click action is reassigned on each bind, so a recycled holder reports the item
            // it currently shows.
            binding.root.onClick = { onClick(item) }
        }
    }
}
