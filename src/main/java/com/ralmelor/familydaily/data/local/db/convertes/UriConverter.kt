/*
 * Stores an android Uri as its string form and parses it back on read.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import android.net.Uri
import androidx.room.TypeConverter

object UriConverter {

    @TypeConverter
    fun fromString(value: String?): Uri? {
        var uri: Uri? = null
        // Parse errors are printed and give null instead of failing the row read.
        try {
            if (value != null) {
                uri = Uri.parse(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    @TypeConverter
    fun toString(uri: Uri?): String? {
        return uri?.toString()
    }
}
