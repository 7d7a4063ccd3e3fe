/*
 * Shows reminder rows in a RecyclerView, diffing submitted lists with ReminderUiDiffUtil. Each
 * view holder inflates an ItemCookingReminderBinding, writes the reminder's text into the root
 * view's value and routes taps to the adapter's onClick. Because the holder is an inner class, it
 * reads the adapter's current onClick whenever a tap happens.
 */
package com.ralmelor.familydaily.presentation.common.reminder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getString
import com.ralmelor.familydaily.databinding.ItemCookingReminderBinding

class CookingRemindersAdapter : ListAdapter<ReminderUi, CookingRemindersAdapter.CookingReminderViewHolder>(ReminderUiDiffUtil) {

    /**
     * Mutable click handler that defaults to a no-op; it can be assigned after the adapter is
     * attached.
     */
    var onClick: (ReminderUi) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CookingReminderViewHolder =
        CookingReminderViewHolder(
            ItemCookingReminderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: CookingReminderViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class CookingReminderViewHolder(private val binding: ItemCookingReminderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(item: ReminderUi) {
            // A row with no reminder, or a reminder with null text, gets a null value.
            binding.root.value = item.reminder?.text?.let(binding.root::getString)
            // The lambda reads onClick at tap time, so a later reassignment also reaches rows that
            // are already bound.
            binding.root.setOnClickListener { onClick(item) }
        }
    }
}
