/*
 * Describes a file attachment stored at a local Uri, along with the id, file name and icon it
 * passes to FileAttachmentUi.
 */
package com.ralmelor.familydaily.ui.model

import android.net.Uri

data class LocalFileAttachmentUi(
        override val id: String,
        override val fileName: String,
        override val icon: Int,
        val uri: Uri
): FileAttachmentUi(id, fileName, icon)
