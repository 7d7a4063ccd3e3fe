/*
 * Stores FileExtension as its extension String and maps back through
 * FileExtension.toFileExtension; neither side accepts null.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.FileExtension

object FileExtensionsConverter {
    @TypeConverter
    fun fromString(value: String): FileExtension {
        return FileExtension.toFileExtension(value)
    }

    @TypeConverter
    fun fromFileExtension(fileExtension: FileExtension): String {
        return fileExtension.extension
    }
}
