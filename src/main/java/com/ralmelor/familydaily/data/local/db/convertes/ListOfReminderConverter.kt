/*
 * Stores reminders as a JSON array of their Int values rather than serialized enums, and rebuilds
 * each one through Reminder.reminderOf.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralmelor.familydaily.enums.Reminder

object ListOfReminderConverter {

    @TypeConverter
    fun fromString(value: String?): List<Reminder>? {
        try {
            val gson = Gson()
            val listType = object : TypeToken<List<Int>>() {}.type
            val list: List<Int>? = gson.fromJson(value, listType)

            // mapNotNull drops entries for which reminderOf returns null, so unmatched stored
            // numbers vanish silently.
            return list?.mapNotNull { valueReminder -> Reminder.reminderOf(valueReminder) }
        } catch (e: Exception) {
            // A parse error yields a null list instead of failing the read.
            e.printStackTrace()
            return null
        }
    }

    @TypeConverter
    fun fromArrayList(list: List<Reminder>?): String {
        val gson = Gson()
        // A null list maps to a null listInt, which Gson writes as the text null.
        val listInt: List<Int>? = list?.map { it.value }
        return gson.toJson(listInt)
    }
}
