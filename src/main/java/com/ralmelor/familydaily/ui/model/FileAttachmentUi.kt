package com.ralmelor.familydaily.ui.model

/**
 * Base for attachments shown by file name with an icon resource id.
 */
abstract class FileAttachmentUi(
    override val id: String,
    val fileName: String,
    val icon: Int
) : AttachmentUi(id)
