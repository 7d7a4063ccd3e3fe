/*
 * Treats any two LogOutUi items as the same row. A changed item, such as a new loading flag, is
 * then rebound in place rather than removed and reinserted.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.LogOutUi

object LogOutUiDiffUtil : DiffUtil.ItemCallback<LogOutUi>() {

    override fun areItemsTheSame(oldItem: LogOutUi, newItem: LogOutUi) = true


    override fun areContentsTheSame(oldItem: LogOutUi, newItem: LogOutUi) = oldItem == newItem

}
