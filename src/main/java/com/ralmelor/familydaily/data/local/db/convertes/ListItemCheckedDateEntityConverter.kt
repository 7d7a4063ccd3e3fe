/*
 * Stores a list of checked-date entries as Gson JSON text and tolerates bad data on read by
 * returning null.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemCheckedDateEntity

object ListItemCheckedDateEntityConverter {

    @TypeConverter
    fun fromString(value: String?): MutableList<ListItemCheckedDateEntity>? {
        // Any parse failure is printed and turned into null, so a malformed column reads as no
        // list instead of failing the query.
        return try {
            val gson  = Gson()
            // Guava's TypeToken is used here; its type is still the parameterized List type that
            // Gson needs.
            val listType = object : TypeToken<List<ListItemCheckedDateEntity>>() {}.type
            gson.fromJson(value, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    fun fromArrayList(list: MutableList<ListItemCheckedDateEntity>?): String {
        val gson  = Gson()
        return gson.toJson(list)
    }
}
