/*
 * Picks one of four attachment UI models for a document, or none. A synced document with no local
 * URI is shown from the network: images need a list id to build a Glide URL and are dropped as
 * null without one, while other files get a name and a type icon. Every other document is shown
 * from its local URI.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.enums.FileExtension
import com.ralmelor.familydaily.image.listDocumentImageGlideUrl
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.LocalFileAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalImageAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkFileAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkImageAttachmentUi
import javax.inject.Inject

class AttachmentUiMapper @Inject constructor(private val sessionManager: SessionManager) :
    Mapper<Document, AttachmentUi?> {
    override fun transform(document: Document): AttachmentUi? {
        // Throws IllegalArgumentException when the document has no id, since every attachment
        // model is keyed by it.
        val documentId = requireNotNull(document.id)
        // A local URI wins even for synced documents, so a just-uploaded file keeps showing from
        // the device.
        return if (document.synced && document.uri == null) {
            if (document.isImage) {
                if (document.listId != null) {
                    val url = sessionManager.listDocumentImageGlideUrl {
                        listId = document.listId
                        this.documentId = document.id
                    }
                    NetworkImageAttachmentUi(documentId, url)
                } else {
                    // Network images without a list id yield null, so callers must filter nulls
                    // out.
                    null
                }
            } else {
                NetworkFileAttachmentUi(
                    documentId,
                    document.filename,
                    FileExtension.getIconForFileType(document.type)
                )
            }
        } else {
            // Reached for unsynced documents or ones with a URI; an unsynced document without a
            // URI throws here.
            val uri = requireNotNull(document.uri)
            if (document.isImage) {
                LocalImageAttachmentUi(documentId, uri)
            } else {
                LocalFileAttachmentUi(
                    documentId,
                    document.filename,
                    FileExtension.getIconForFileType(document.type),
                    uri
                )
            }
        }
    }
}
