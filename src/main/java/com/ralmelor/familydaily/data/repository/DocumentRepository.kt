/*
 * Keeps documents consistent across three stores: the local document database, the device's file
 * storage and the remote service. Network and domain documents are mapped to entities before
 * saving, and entities are mapped back to domain documents on reads. Upload, sync marking, file
 * deletion and downloads are separate calls, so a sync caller uploads a document first and then
 * marks it synced with updateSynced. Downloads work only for documents tied to a list and return
 * empty results for any other document.
 */
package com.ralmelor.familydaily.data.repository

import android.content.Context
import android.net.Uri
import android.util.Log
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.remote.family_daily.download.downloadToFileWithProgress
import com.ralmelor.familydaily.data.local.data_source.DocumentsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToExternalMapper
import com.ralmelor.familydaily.data.local.internal_storage.DocumentStorageDataSource
import com.ralmelor.familydaily.data.remote.family_daily.data_sourse.DocumentRemoteDataSource
import com.ralmelor.familydaily.data.remote.family_daily.download.Download
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.NetworkDocument
import com.ralmelor.familydaily.data.result
import com.ralmelor.familydaily.domain.mappers.DocumentExternalToEntityMapper
import com.ralmelor.familydaily.model.Document
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow

class DocumentRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    val documentsRemoteDataSource: DocumentRemoteDataSource,
    val documentsLocalDataSource: DocumentsLocalDataSource,
    val documentStorageDataSource: DocumentStorageDataSource,
    private val documentApiToEntityMapper: NetworkDocumentToEntityMapper,
    val documentDomainToEntityMapper: DocumentExternalToEntityMapper,
    private val documentEntityToExternal: DocumentEntityToExternalMapper
) {

    suspend fun getDocumentsToSync(): List<DocumentEntity> {
        return documentsLocalDataSource.getDocumentsToSync()
    }

    /**
     * Reads matching entities for the list and the given ids from the local source, then maps them
     * to domain documents.
     */
    suspend fun getListDocumentsToDelete(listId: String, ids: List<String>): List<Document> {
        return documentEntityToExternal.transform(documentsLocalDataSource.getListDocumentsToDelete(listId, ids))
    }

    suspend fun getShoppingListsDocumentsToDelete(shoppingListId: String, ids: List<String>): List<Document> {
        return documentEntityToExternal.transform(documentsLocalDataSource.getListDocumentsToDelete(shoppingListId, ids))
    }

    /**
     * Saves network models received from the remote service, while saveListDocuments below saves
     * domain documents; both map to entities and store them under the same list id.
     */
    suspend fun saveListDocuments1(listId: String, documents: List<NetworkDocument>) {
        documentsLocalDataSource.saveListDocuments(
            listId,
            documentApiToEntityMapper.transform(
                documents
            )
        )
    }

    suspend fun saveListDocuments(listId: String, documents: List<Document>) {
        documentsLocalDataSource.saveListDocuments(
            listId,
            documentDomainToEntityMapper.transform(
                documents
            )
        )
    }

    suspend fun saveShoppingDocuments(shoppingId: String, documents: List<Document>) {
        documentsLocalDataSource.saveListDocuments(
            shoppingId,
            documentDomainToEntityMapper.transform(
                documents
            )
        )
    }

    /**
     * Uses the local source's shopping-item save rather than the list save used by the two methods
     * above.
     */
    suspend fun saveShoppingItemDocuments(shoppingItemId: String, documents: List<Document>) {
        documentsLocalDataSource.saveShoppingItemDocuments(
            shoppingItemId,
            documentDomainToEntityMapper.transform(
                documents
            )
        )
    }

    suspend fun saveMealDocuments(mealId: String, documents: List<Document>) {

    }

    suspend fun saveMealItemDocuments(mealItemId: String, documents: List<Document>) {

    }

    suspend fun saveRecipeDocuments(recipeId: String, documents: List<Document>) {

    }

    /**
     * Uploads only when the document has a list id; for any other document it uploads nothing and
     * still returns a Result of Unit.
     */
    suspend fun uploadDocument(document: Document): Result<Unit> = result{
        Log.d("Synchronizer", "upload list document $document")
        if (document.listId.isNotNull()) {
            documentsRemoteDataSource.uploadListDocument(document)
        }
    }

    suspend fun updateSynced(document: Document): Result<Int> = result {
        // The flag is set on the passed document before mapping, so the stored entity carries
        // synced = true; the caller's object is changed too.
        document.synced = true
        val documentEntity = documentDomainToEntityMapper.transform(document)
        // The update's Int return value becomes the Result's value.
        documentsLocalDataSource.update(documentEntity)
        Log.d("Synchronizer", "upload list document $document")
    }

    /**
     * Only the stored file is removed, and only when the document has a uri; the database row is
     * left unchanged.
     */
    suspend fun deleteDocument(document: Document): Result<Any> = result {
        if(document.uri == null)  {
            Log.d("LOG_TAG_DELETE_DOCUMENT", "Document is null")
        } else {
            Log.d("LOG_TAG_DELETE_DOCUMENT", "Document file from local storage")
            documentStorageDataSource.delete(document)
        }
    }

    suspend fun downloadDocumentStream(document: Document) : Flow<Download> {
        return if (document.isListRelated) {
            // Only list documents have a download endpoint; any other document gives an empty
            // flow, as downloadDocument fetches nothing for it.
            val body = documentsRemoteDataSource.downloadListDocument(document.listId!!, document.id)
            // Writes to the document's file path under its filename and reports progress as
            // Download values; no file is written until the flow is collected.
            body.downloadToFileWithProgress(document.filePath(context),document.filename)
        } else {
            emptyFlow()
        }
    }

    /**
     * Unlike the stream version, this saves through the storage source and records the file's Uri
     * on the database row.
     */
    suspend fun downloadDocument(document: Document): Uri {
        return if (document.isListRelated) {
            val body = documentsRemoteDataSource.downloadListDocument(document.listId!!, document.id)
            // The double-bang throws if saveDocument returns null; this function does not wrap its
            // body in a Result, so the exception reaches the caller.
            val file = documentStorageDataSource.saveDocument(body, document, true)!!
            val entity = documentDomainToEntityMapper.transform(document)
            // Sets the saved file's Uri on the mapped entity before update, so the row points to
            // the local copy.
            entity.uri = file
            documentsLocalDataSource.update(entity)
            file
        } else {
            // Documents not tied to a list get Uri.EMPTY instead of null, so callers must test for
            // it.
            Uri.EMPTY
        }
    }

    /**
     * Each call builds a download flow and collects it to completion, so the documents are
     * processed one after another.
     */
    suspend fun downloadDocuments(documents: List<Document>) {
        // If a download throws, the exception stops the loop and the remaining documents are not
        // fetched.
        documents.forEach {
            downloadDocumentStream(it).collect()
        }
    }

}
