// Stand-in for the dhaval2404 ImagePicker library (FileUriUtils), written from the app's callers: the file-system path of a file:// or MediaStore content:// Uri.
package com.github.dhaval2404.imagepicker.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileUriUtils {

    /** The path behind [uri], or null when it has none that can be read. */
    fun getRealPath(context: Context, uri: Uri): String? = when (uri.scheme) {
        null, ContentResolver.SCHEME_FILE -> uri.path
        // Unlike the library, this never resolves DocumentsContract Uris, only the MediaStore DATA
        // column.
        ContentResolver.SCHEME_CONTENT -> runCatching {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull()
        else -> null
    }
}
