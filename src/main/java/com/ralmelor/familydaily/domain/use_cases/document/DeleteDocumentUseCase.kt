/*
 * Deletes a document by passing it straight to DocumentRepository.deleteDocument and returning
 * whatever that suspend call returns.
 */
package com.ralmelor.familydaily.domain.use_cases.document

import com.ralmelor.familydaily.data.repository.DocumentRepository
import com.ralmelor.familydaily.model.Document

import javax.inject.Inject

class DeleteDocumentUseCase @Inject constructor(
        private val documentRepository: DocumentRepository
) {
    suspend operator fun invoke(document: Document) = documentRepository.deleteDocument(document)
}
