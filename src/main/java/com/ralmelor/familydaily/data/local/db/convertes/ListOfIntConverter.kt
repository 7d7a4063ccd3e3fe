/*
 * Stores a List<Int> as a Gson JSON array string, such as [1,2,3], and parses it back with a
 * List<Int> TypeToken.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ListOfIntConverter {
    @TypeConverter
    fun fromString(value: String): List<Int> {
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<Int>?): String {
        // A null list is written as the text null rather than SQL NULL.
        return Gson().toJson(list)
    }
}
