package com.ralmelor.familydaily.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

class FileUtils(private val context: Context) {

    /**
     * The file system path behind the uri, or null when its provider does not expose one.
     */
    fun getPath(uri: Uri): String? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE, null -> uri.path
        ContentResolver.SCHEME_CONTENT -> try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (index != -1 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            null
        }
        else -> null
    }
}
