package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.AttachmentUi

/**
 * Attachments are matched by id; the concrete attachment classes compare their contents with
 * equals.
 */
object AttachmentUiDiffUtil : DiffUtil.ItemCallback<AttachmentUi>() {
    override fun areItemsTheSame(oldItem: AttachmentUi, newItem: AttachmentUi): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AttachmentUi, newItem: AttachmentUi): Boolean {
        return oldItem == newItem
    }
}
