/*
 * Maps Date to and from its epoch-millisecond Long, passing null through both ways so the column
 * can hold SQL NULL.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        return date?.time
    }
}
