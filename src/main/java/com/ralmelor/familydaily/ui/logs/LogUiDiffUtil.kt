/*
 * Because identity equals full equality, an edited log row is treated as one row removed and
 * another inserted, never as a change in place.
 */
package com.ralmelor.familydaily.ui.logs

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.LogUi

/**
 * Log rows have no id, so a row is the same only when all its fields are.
 */
object LogUiDiffUtil : DiffUtil.ItemCallback<LogUi>() {
    override fun areItemsTheSame(oldItem: LogUi, newItem: LogUi): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: LogUi, newItem: LogUi): Boolean {
        return oldItem == newItem
    }
}
