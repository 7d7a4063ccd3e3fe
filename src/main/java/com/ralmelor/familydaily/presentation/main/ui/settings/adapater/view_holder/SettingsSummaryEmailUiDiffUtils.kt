/*
 * Tells a list differ that every old and new summary-email item is the same entry. Any change is
 * found only by equality and shows up as a content update, never as a move or insert.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.SettingsSummaryEmailUi

object SettingsSummaryEmailUiDiffUtils : DiffUtil.ItemCallback<SettingsSummaryEmailUi>() {
    override fun areItemsTheSame(
        oldItem: SettingsSummaryEmailUi,
        newItem: SettingsSummaryEmailUi,
    ): Boolean {
        return true
    }

    override fun areContentsTheSame(
        oldItem: SettingsSummaryEmailUi,
        newItem: SettingsSummaryEmailUi,
    ): Boolean {
        return oldItem == newItem
    }
}
