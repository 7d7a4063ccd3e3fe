/*
 * Stores a nullable RecurringMode in Room as its number and rebuilds it through
 * RecurringMode.toRecurringMode; null stays null in both directions.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.RecurringMode

object RecurringModelConverter {

    @TypeConverter
    fun fromInt(value: Int?): RecurringMode? = value?.let { RecurringMode.toRecurringMode(it) }

    @TypeConverter
    fun fromEventState(recurringMode: RecurringMode?): Int? = recurringMode?.number
}
