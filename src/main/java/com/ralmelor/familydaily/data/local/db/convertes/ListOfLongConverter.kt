/*
 * Stores a List<Long> as JSON text. Unlike the other list converters here, it keeps null as SQL
 * NULL by checking for it on both sides.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListOfLongConverter {
    @TypeConverter
    fun fromString(value: String?): List<Long>? {
        // Returning early keeps a NULL column as null instead of handing it to Gson.
        if (value == null) return null
        val listType = object : TypeToken<List<Long>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<Long>?): String? {
        return if (list == null) {
            null
        } else {
            Gson().toJson(list)
        }
    }
}
