/*
 * Collects the callback and attachment limit. build() then creates the bottom sheet, puts the
 * limit into its arguments and hands over the callback directly.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add

import androidx.core.os.bundleOf
import com.ralmelor.familydaily.model.Document

class AddAttachmentMenuBuilder {

    var onSelected: ((Document) -> Unit)? = null
    var maxAttachments: Int = AddAttachmentMenuBottomSheet.MAX_ATTACHMENTS_COUNT

    fun build() = AddAttachmentMenuBottomSheet().apply {
        arguments = bundleOf(AddAttachmentMenuBottomSheet.KEY_MAX_ATTACHMENTS to maxAttachments)
        onSelected = this@AddAttachmentMenuBuilder.onSelected
    }
}
