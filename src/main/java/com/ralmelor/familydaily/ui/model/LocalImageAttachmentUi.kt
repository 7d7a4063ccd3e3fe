/*
 * Describes an image attachment held at a local Uri, keyed by its id.
 */
package com.ralmelor.familydaily.ui.model

import android.net.Uri

data class LocalImageAttachmentUi(
    override val id: String,
    val uri: Uri
) : ImageAttachmentUi(id)
