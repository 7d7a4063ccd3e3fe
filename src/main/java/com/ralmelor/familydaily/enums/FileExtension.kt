/*
 * Lists the attachment types the app knows, each tied to a file icon, and parses an extension
 * string into one with OTHER as the catch-all.
 */
package com.ralmelor.familydaily.enums

import androidx.annotation.DrawableRes
import com.ralmelor.familydaily.R

/**
 * Type of an attached document. extension is what the database and the server keep.
 */
enum class FileExtension(val extension: String) {
    JPG("jpg"),
    /**
     * JPG and JPEG are separate constants so each keeps its own stored string, but they share the
     * image icon.
     */
    JPEG("jpeg"),
    PNG("png"),
    PDF("pdf"),
    DOC("doc"),
    DOCX("docx"),
    XLS("xls"),
    XLSX("xlsx"),
    TXT("txt"),
    OTHER("other");

    @get:DrawableRes
    val icon: Int
        get() = when (this) {
            JPG, JPEG, PNG -> R.drawable.ic_file_image
            PDF -> R.drawable.ic_file_pdf
            DOC, DOCX, TXT -> R.drawable.ic_file_doc
            XLS, XLSX -> R.drawable.ic_file_xls
            OTHER -> R.drawable.ic_file_other
        }

    companion object {
        /**
         * The match ignores case; a null or unknown extension gives OTHER.
         */
        fun toFileExtension(extension: String?): FileExtension {
            // "PDF" matches PDF; "heic" or null fall back to OTHER, as does the string "other"
            // itself.
            return entries.firstOrNull { it.extension.equals(extension, ignoreCase = true) } ?: OTHER
        }

        /**
         * Goes through toFileExtension, so an unknown or null extension gets the OTHER icon.
         */
        @DrawableRes
        fun getIconForFileType(extension: String?): Int = toFileExtension(extension).icon
    }
}
