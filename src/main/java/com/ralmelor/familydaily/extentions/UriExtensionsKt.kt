package com.ralmelor.familydaily.extentions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * The display name a content provider gives for the file, else the last path segment.
 */
fun Uri.fileName(context: Context): String? {
	if (scheme == ContentResolver.SCHEME_CONTENT) {
		context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
			?.use { cursor ->
				if (cursor.moveToFirst()) {
					val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
					if (index != -1 && !cursor.isNull(index)) return cursor.getString(index)
				}
			}
	}
	return lastPathSegment
}

private fun Uri.mimeType(context: Context): String? =
	if (scheme == ContentResolver.SCHEME_CONTENT) {
		context.contentResolver.getType(this)
	} else {
		MimeTypeMap.getFileExtensionFromUrl(toString())
			?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase()) }
	}

/**
 * The file's extension without the dot, from its MIME type, else from its name.
 */
fun Uri.extension(context: Context): String? =
	mimeType(context)?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
		?: fileName(context)?.substringAfterLast('.', "")?.takeIf { it.isNotEmpty() }

fun Uri.isImage(context: Context): Boolean =
	mimeType(context)?.startsWith("image/") == true
