/*
 * Serializes a String-to-EventResponse map as Gson JSON text. The TypeToken keeps the generic
 * types, so values come back as EventResponse.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmelor.familydaily.enums.EventResponse
import java.util.HashMap

object ExResponseConverter {

    @TypeConverter
    fun toHashMap(value: String): HashMap<String, EventResponse> {
        val listType = object : TypeToken<HashMap<String, EventResponse>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromHashMap(hashMap: HashMap<String, EventResponse>?): String {
        // Gson writes enums by constant name by default, so renaming an EventResponse constant
        // breaks stored rows; a null map becomes the text null.
        return Gson().toJson(hashMap)
    }
}
