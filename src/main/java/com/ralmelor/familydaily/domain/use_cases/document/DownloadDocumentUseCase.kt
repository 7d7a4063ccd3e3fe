/*
 * Downloads a document through DocumentRepository and wraps the call in the project's result
 * helper, so callers get a Result<Uri> built by that helper rather than the raw call.
 */
package com.ralmelor.familydaily.domain.use_cases.document

import android.net.Uri

import com.ralmelor.familydaily.data.repository.DocumentRepository
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.model.Document

import javax.inject.Inject

class DownloadDocumentUseCase @Inject constructor(
        private val documentRepository: DocumentRepository
) {
    suspend operator fun invoke(document: Document): Result<Uri> = result {
        documentRepository.downloadDocument(document)
    }
}
