/*
 * Copies documents into the app's private files directory, either from a content Uri or from a
 * network response body, and returns file Uris that point at the copies. A Document's internalPath
 * locates its cached file under filesDir, and its path names the folder the copy is written into.
 * Both saveDocument variants check for that file first, then either return it as is or delete and
 * rewrite it. Content Uris are read through the ContentResolver, and virtual documents are opened
 * as a typed stream whose MIME type comes from the file extension. Removal goes through delete,
 * per document, or clear, for the whole documents folder.
 */
package com.ralmelor.familydaily.data.local.internal_storage

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import com.crazylegend.common.getTAG
import com.crazylegend.common.isNull
import com.github.dhaval2404.imagepicker.util.FileUriUtils
import com.ralmelor.familydaily.di.IoDispatcher
import com.ralmelor.familydaily.extentions.fileName
import com.ralmelor.familydaily.model.Document
import com.ralmelor.familydaily.utils.FileUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class DocumentStorageDataSource @Inject constructor(
    @ApplicationContext internal val context: Context, @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * Resolved once from the application context and used as the root for every cached document
     * path built below.
     */
    private val filesDir = context.applicationContext.filesDir


    /**
     * Only checks that a file is present at internalPath; its contents are not compared with the
     * source.
     */
    private fun isExist(document: Document): Boolean = File(filesDir, document.internalPath).exists()
    fun isNotExist(document: Document): Boolean = !isExist(document)

    //return uri from filesDir
    suspend fun saveDocument(
        document: Document,
        updateIfExist: Boolean = true
    ): Uri? =
        withContext(ioDispatcher) {
            // Returns null when the document has no source uri. If a copy already exists and
            // updateIfExist is true (the default), it is deleted and copied again; otherwise the
            // existing file's Uri is returned without touching the source.
            Log.d(getTAG(), "document start caching ${document.filename}")
            //Check if original file is exist
            if (document.uri.isNull()) {
                Log.d(getTAG(), "document is not exist ${document.filename}")
                return@withContext null
            }

            //Check if cached file is exist
            val cachedFile = File(filesDir, document.internalPath)
            if (cachedFile.exists()) {
                Log.d(getTAG(), "document already exist ${document.filename}")
                if (updateIfExist) {
                    Log.d(getTAG(), "document is updating ${document.filename}")
                    delete(document)
                } else {
                    return@withContext Uri.fromFile(cachedFile)
                }
            }
            // Null here also means the copy failed, because the private writeFileOnCacheDir
            // catches every exception and returns null.
            val uri = writeFileOnCacheDir(document)
            Log.v(getTAG(), "document saved successfully ${document.filename}")
            return@withContext uri

        }

    suspend fun saveDocument(
        body: ResponseBody?,
        document: Document,
        updateIfExist: Boolean = false
    ): Uri? {
        // Here updateIfExist defaults to false, so an already cached file wins over the body. The
        // cache check runs before the null-body check, so a cached document is still returned when
        // body is null.
        Log.d(getTAG(), "start document downloading ${document.filename}")
        //Check if document is already cached
        val file = File(filesDir, document.internalPath)
        if (file.exists()) {
            Log.d(getTAG(), "document already exist ${document.filename}")
            if (updateIfExist) {
                Log.d(getTAG(), "document is updating ${document.filename}")
                delete(document)
            } else {
                return Uri.fromFile(file)
            }
        }
        if (body == null) {
            Log.d(getTAG(), "document streaming is null ${document.filename}")
            return null
        }

        // Creates the folders named by document.path so that FileOutputStream can open the target
        // file.
        val dir = File(filesDir, document.path)
        if (dir.exists().not()) dir.mkdirs()

        var inputStream: InputStream? = null

        return try {
            inputStream = body.byteStream()
            val fileOutputStream = FileOutputStream(file)
            fileOutputStream.use { output ->
                val bufferSize = 4 * 1024
                val buffer = ByteArray(bufferSize)
                var read: Int
                // Copies in 4 KiB chunks until read returns -1 at end of stream.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                output.flush()
            }
            Log.v(getTAG(), "document successfully downloaded ${document.filename}")
            Uri.fromFile(file)
        } catch (e: Exception) {
            Log.e(getTAG(), "document downloading error ${document.filename}")
            e.printStackTrace()
            // Removes a partly written file so that a later existence check does not mistake it
            // for a complete cached copy.
            file.delete()
            null
        } finally {
            // The output stream is closed by use, and this closes the body's input stream on both
            // the success and the failure path.
            inputStream?.close()
        }
    }


    fun writeFileOnCacheDir(uri: Uri): Uri?{
        var mediaPathIn: Uri? = null
        try {
            val dirPath = File(context.filesDir, "tmp")

            // The copy goes to filesDir/tmp under the name the fileName extension reports; if no
            // name is available, the !! throws and the catch below turns that into a null result.
            val filename: String = uri.fileName(context)!!

            mediaPathIn = copyFile(filename, dirPath, uri)
        } catch (ignored: Exception) {

            Log.d("LOG_TAG_COPY_DOCUMENT", "File copy error: ${ignored.message}")
            ignored.printStackTrace()
        }

        return mediaPathIn
    }

    private fun isVirtualFile(uri: Uri): Boolean {
        // Only DocumentsContract document Uris can carry the virtual flag, so other Uris are
        // treated as ordinary streams.
        if (!DocumentsContract.isDocumentUri(context, uri)) {
            return false
        }

        val cursor: Cursor = context.contentResolver.query(
            uri, arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null
        )!!

        // A cursor with no row yields flags 0, which counts as not virtual.
        val flags: Int = if (cursor.moveToFirst()) {
            cursor.getInt(0)
        } else {
            0
        }

        cursor.close()

        return flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
    }

    private fun getInputStreamForVirtualFile(uri: Uri, mimeTypeFilter: String): InputStream? {
        val resolver = context.contentResolver

        // A virtual document has no raw byte stream, so the provider is asked which convertible
        // types match the filter, and the first one is opened. With no match,
        // FileNotFoundException is thrown and copyFile catches it, returning null.
        val openableMimeTypes = resolver.getStreamTypes(uri, mimeTypeFilter)

        if (openableMimeTypes == null || openableMimeTypes.isEmpty()) {
            throw FileNotFoundException()
        }

        return resolver.openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)?.createInputStream()
    }

    private fun writeFileOnCacheDir(document: Document): Uri? {
        var mediaPathIn: Uri? = null
        val dirPath = File(filesDir, document.path)
        try {
            // FileUtils resolves a path here only for logging; the copy itself reads from
            // document.uri.
            Log.d("LOG_TAG_COPY_DOCUMENT", FileUtils(context).getPath(document.uri!!).toString())

            mediaPathIn = copyFile(document.filename, dirPath, document.uri!!)
        } catch (ignored: Exception) {

            Log.d("LOG_TAG_COPY_DOCUMENT", "File copy error: ${ignored.message}")
            ignored.printStackTrace()
        }

        return mediaPathIn
    }

    private fun copyFile(fileName: String, outputDir: File, uri: Uri): Uri? {
        try {
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }

            Log.d(getTAG(), "File name: $fileName")
            Log.d(getTAG(), "Input directory: $uri")
            Log.d(getTAG(), "Output directory: ${outputDir.absolutePath}")

            // Guards against names that escape outputDir. For example, with outputDir
            // .../files/tmp, the name "../a.pdf" resolves to .../files/a.pdf, which does not start
            // with ".../files/tmp/", so the method returns null. The trailing separator keeps a
            // sibling such as .../files/tmpx from passing the prefix test.
            val outputDirPath = outputDir.canonicalPath + File.separator
            if (!File(outputDir, fileName).canonicalPath.startsWith(outputDirPath)) {
                Log.d(getTAG(), "File name outside of output directory: $fileName")
                return null
            }

            var inputStream: InputStream?

            if (isVirtualFile(uri)) {
                // When the name has no known extension, getMimeType returns null and the !!
                // throws; the generic catch then makes copyFile return null.
                inputStream =
                    getInputStreamForVirtualFile(uri, getMimeType(fileName)!!)
            } else {
                inputStream = context.contentResolver.openInputStream(uri)
            }
            // openInputStream or the typed descriptor can give null, and no file is created in
            // that case.
            inputStream ?: return null
            val output: OutputStream = FileOutputStream(File(outputDir, fileName))
            val buffer = ByteArray(1024)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                output.write(buffer, 0, read)
            }
            inputStream.close()
            output.flush()
            output.close()
            // Returns a file Uri for the copy, which is what the callers hand back as the cached
            // location.
            val outputUri = File(outputDir, fileName).toUri()
            Log.d(getTAG(), "File copied: ${outputUri.path}")
            return outputUri
        } catch (e: FileNotFoundException) {
            Log.d(getTAG(), "FileNotFoundException: ${outputDir.absolutePath}")
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    private fun getMimeType(name: String): String? {
        var type: String? = null
        // The text after the last dot is looked up, so "report.pdf" gives "pdf", while "README"
        // has no dot and gives null.
        if (name.lastIndexOf(".") != -1) {
            val extension = name.substring(name.lastIndexOf(".") + 1)
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        return type
    }

    /**
     * Does nothing when uri is null. Otherwise it resolves a filesystem path with
     * FileUriUtils.getRealPath and only logs whether the file was deleted, missing or kept,
     * without throwing for a missing file.
     */
    suspend fun delete(document: Document) = withContext(ioDispatcher) {
        //Delete file from storage
        if (document.uri == null) return@withContext
        val path = FileUriUtils.getRealPath(context, document.uri!!)
        val file = File(path)
        if (file.exists()) {
            if (file.delete()) {
                Log.d(getTAG(), "File deleted: $path")
            } else {
                Log.d(getTAG(), "File not deleted: $path")
            }
        } else {
            Log.d(getTAG(), "File not found: $path")
        }
    }

    /**
     * Deletes one document at a time in list order and returns the same list it was given.
     */
    suspend fun delete(documents: List<Document>) : List<Document>{
        documents.forEach {
            delete(it)
        }
        return documents
    }

    //Delete the documents folder
    suspend fun clear() {
        // Removes the documents folder under filesDir with all of its contents; the result of
        // deleteRecursively chooses which message is logged.
        withContext(ioDispatcher) {
            val file = File(filesDir, DOCUMENTS_FOLDER_NAME)
            if (file.deleteRecursively()) {
                if (file.delete()) {
                    Log.v(getTAG(), "Documents folder deleted")
                } else {
                    Log.e(getTAG(), "Documents folder not deleted")
                }
            } else {
                Log.d(getTAG(), "Documents folder not found")
            }
        }
    }

    companion object {
        /**
         * DOCUMENTS_FOLDER_NAME is the folder name that clear removes under filesDir.
         */
        const val DCIM_FOLDER_NAME = "DCIM"
        const val DOCUMENTS_FOLDER_NAME = "documents"
    }


}
