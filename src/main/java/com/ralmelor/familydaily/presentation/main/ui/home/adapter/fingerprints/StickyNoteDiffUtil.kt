/*
 * Guides DiffUtil for the sticky note list.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi

/**
 * Notes are matched by id; a new title or sharing state is new content.
 */
object StickyNoteDiffUtil : DiffUtil.ItemCallback<StickyNoteUi>() {
    /**
     * Matching by id keeps an edited note in its row; a different id counts as one removal and one
     * insertion.
     */
    override fun areItemsTheSame(oldItem: StickyNoteUi, newItem: StickyNoteUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StickyNoteUi, newItem: StickyNoteUi): Boolean {
        return oldItem == newItem
    }
}
