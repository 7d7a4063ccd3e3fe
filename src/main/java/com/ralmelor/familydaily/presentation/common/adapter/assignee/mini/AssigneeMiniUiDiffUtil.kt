package com.ralmelor.familydaily.presentation.common.adapter.assignee.mini

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.AvatarUi

/**
 * Avatars are matched by the profile id; photo, colour or initials changes rebind the row.
 */
object AssigneeMiniUiDiffUtil : DiffUtil.ItemCallback<AvatarUi>() {
    override fun areItemsTheSame(oldItem: AvatarUi, newItem: AvatarUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AvatarUi, newItem: AvatarUi): Boolean {
        return oldItem == newItem
    }
}
