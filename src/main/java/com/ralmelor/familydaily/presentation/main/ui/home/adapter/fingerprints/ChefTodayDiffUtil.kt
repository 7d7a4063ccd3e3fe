/*
 * Lets a DiffUtil list update the chef card in place when a new one arrives.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.ChefTodayUi

/**
 * There is at most one chef card, so any two are the same row; a new meal count is new content.
 */
object ChefTodayDiffUtil : DiffUtil.ItemCallback<ChefTodayUi>() {
    /**
     * Always true, so a changed card is rebound instead of being removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: ChefTodayUi, newItem: ChefTodayUi): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: ChefTodayUi, newItem: ChefTodayUi): Boolean {
        return oldItem == newItem
    }
}
