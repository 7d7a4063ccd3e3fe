/*
 * Stores a CalendarSettingsEntity as one JSON text column through Gson and reads it back with a
 * TypeToken for that class.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmelor.familydaily.data.local.db.entities.profile.CalendarSettingsEntity

object CalendarSettingsEntityConverter {

    @TypeConverter
    fun toList(value: String): CalendarSettingsEntity {
        val listType = object : TypeToken<CalendarSettingsEntity>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromHashMap(entity: CalendarSettingsEntity?): String {
        // A null entity is written as the JSON text null, not SQL NULL.
        return Gson().toJson(entity)
    }
}
