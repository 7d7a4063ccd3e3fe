/*
 * Displays log entries in a RecyclerView. The base ListAdapter compares each submitted list
 * against the previous one with LogUiDiffUtil, and LogViewHolder writes each LogUi into an
 * inflated item row.
 */
package com.ralmelor.familydaily.ui.logs

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.context.string
import com.ralmelor.familydaily.databinding.ItemLogBinding
import com.ralmelor.familydaily.ui.model.LogUi

class LogsAdapter : ListAdapter<LogUi, LogsAdapter.LogViewHolder>(LogUiDiffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val binding = ItemLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LogViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    inner class LogViewHolder(private val binding: ItemLogBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken once from the row's root view so that each bind can resolve string resources.
         */
        private var context: Context = binding.root.context

        fun onBind(item: LogUi) {
            binding.apply {
                // Resolves the action's string resource with item.name as its format argument,
                // which gives the sentence shown for the entry.
                profileAction.text = context.string(item.action.resId, item.name)
                date.text = item.formattedDate
            }
        }

    }



}
