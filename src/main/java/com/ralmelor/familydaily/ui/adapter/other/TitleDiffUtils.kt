/*
 * Diff callback for section title rows. TitleUi is a data class, so contents compare id and title,
 * and no payload is given.
 */
package com.ralmelor.familydaily.ui.adapter.other

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.adapter.TitleUi

/**
 * Titles are matched by id; a changed text counts as new content.
 */
object TitleDiffUtils : DiffUtil.ItemCallback<TitleUi>() {
    override fun areItemsTheSame(oldItem: TitleUi, newItem: TitleUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TitleUi, newItem: TitleUi): Boolean {
        return oldItem == newItem
    }
}
