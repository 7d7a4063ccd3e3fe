/*
 * Maps a list of LogEntity to one JSON text column and back with Gson, so Room can store the whole
 * list.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity

object LogListConverter {
    @TypeConverter
    fun toHashMap(value: String): List<LogEntity> {
        // TypeToken keeps the erased element type for Gson.
        val type = object : TypeToken<List<LogEntity>?>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun fromHashMap(hashMap: List<LogEntity>?): String {
        return Gson().toJson(hashMap)
    }
}
