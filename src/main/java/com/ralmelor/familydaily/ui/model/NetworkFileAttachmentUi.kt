/*
 * File attachment that has an id, name and icon but no local Uri.
 */
package com.ralmelor.familydaily.ui.model

data class NetworkFileAttachmentUi(
    override val id: String,
    override val fileName: String,
    override val icon: Int
) : FileAttachmentUi(id, fileName, icon)
