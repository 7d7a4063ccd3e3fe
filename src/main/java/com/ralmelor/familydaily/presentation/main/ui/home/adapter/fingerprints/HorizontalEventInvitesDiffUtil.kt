/*
 * Lets a DiffUtil list update the invites row in place when a new one arrives.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.HorizontalEventInvitesUi

/**
 * There is at most one invites row, so any two are the same row; changed invites are new content.
 */
object HorizontalEventInvitesDiffUtil : DiffUtil.ItemCallback<HorizontalEventInvitesUi>() {
    /**
     * Always true, so new invites rebind the existing row instead of removing it and inserting
     * another.
     */
    override fun areItemsTheSame(oldItem: HorizontalEventInvitesUi, newItem: HorizontalEventInvitesUi): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: HorizontalEventInvitesUi, newItem: HorizontalEventInvitesUi): Boolean {
        return oldItem == newItem
    }
}
