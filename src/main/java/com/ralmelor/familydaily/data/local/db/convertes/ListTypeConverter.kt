/*
 * Maps ListType to its number and back; unlike the other enum converters, a null Int goes to
 * ListType.toListType itself.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.ListType

object ListTypeConverter {
    @TypeConverter
    fun fromInt(value: Int?): ListType? {
        return ListType.toListType(value)
    }

    @TypeConverter
    fun fromListType(listType: ListType?): Int? {
        return listType?.number
    }
}
