/*
 * Stores LogAction as its actionName String and restores it via LogAction.toLogAction; fromInt
 * takes a String, and neither side accepts null.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.LogAction

object LogActionConverter {
    @TypeConverter
    fun fromInt(value: String): LogAction {
        return LogAction.toLogAction(value)
    }

    @TypeConverter
    fun fromReminder(typeList: LogAction): String {
        return typeList.actionName
    }
}
