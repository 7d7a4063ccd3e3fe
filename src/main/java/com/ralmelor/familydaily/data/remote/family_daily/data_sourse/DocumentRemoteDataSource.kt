/*
 * Downloads list documents and uploads local files as multipart parts. uploadListDocument first
 * turns the document's Uri into a file part named "listDocument", then sends it with the list id
 * and document id.
 */
package com.ralmelor.familydaily.data.remote.family_daily.data_sourse

import android.net.Uri

import com.ralmelor.familydaily.data.remote.family_daily.services.DocumentService
import com.ralmelor.familydaily.model.Document

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DocumentRemoteDataSource @Inject constructor(
    private val documentService: DocumentService
) {

    suspend fun downloadListDocument(
        listId: String,
        documentId: String
    ) = documentService.downloadListDocument(listId, documentId)

    /**
     * document.uri and document.listId must be non-null; either !! throws NullPointerException
     * before any request is sent.
     */
    suspend fun uploadListDocument(document: Document) {
        val filePart = prepareFilePart(
            partName = "listDocument",
            fileUri = document.uri!!
        )
        documentService.uploadListDocument(
            listId = document.listId!!,
            documentId = document.id,
            file = filePart
        )
    }

    private fun prepareFilePart(
        partName: String,
        fileUri: Uri
    ): MultipartBody.Part {
        // Only the Uri's path is used, so the Uri must point to a readable local file.
        val file = File(fileUri.path)

        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }
}
