/*
 * Room converters that store a list's type as its integer number.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.ListType

/**
 * Table name of ListEntity.
 */
const val LT_LISTS = "list"

/**
 * Converters for the columns only lists have: the list type, kept as its number.
 */
object ListEntityConverters {
    /**
     * Reads a stored number, or null, back into a ListType; this never returns null.
     */
    @TypeConverter
    fun fromInt(value: Int?): ListType = ListType.toListType(value)

    @TypeConverter
    fun fromListType(listType: ListType): Int = listType.number
}
