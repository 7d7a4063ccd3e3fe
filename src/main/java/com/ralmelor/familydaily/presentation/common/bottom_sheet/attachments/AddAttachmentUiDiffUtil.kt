/*
 * Treats any two AddAttachmentUi values as the same, unchanged item. Resubmitting a list of equal
 * length therefore causes no rebinds; only a change in size inserts or removes rows.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.AddAttachmentUi

object AddAttachmentUiDiffUtil : DiffUtil.ItemCallback<AddAttachmentUi>() {
    override fun areItemsTheSame(oldItem: AddAttachmentUi, newItem: AddAttachmentUi): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: AddAttachmentUi, newItem: AddAttachmentUi): Boolean {
        return true
    }
}
