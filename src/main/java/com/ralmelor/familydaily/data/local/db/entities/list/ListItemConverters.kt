/*
 * Room converters that store a list item's checked dates as one JSON string.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converters for list item columns: the checked dates, kept as JSON.
 */
object ListItemConverters {
    @TypeConverter
    fun fromString(value: String?): List<ListItemCheckedDateEntity>? {
        // The TypeToken carries the element type, so Gson builds ListItemCheckedDateEntity objects
        // rather than maps.
        val type = object : TypeToken<List<ListItemCheckedDateEntity>>() {}.type
        // A null column stays null.
        return value?.let { Gson().fromJson(it, type) }
    }

    @TypeConverter
    fun fromList(list: List<ListItemCheckedDateEntity>?): String? = list?.let { Gson().toJson(it) }
}
