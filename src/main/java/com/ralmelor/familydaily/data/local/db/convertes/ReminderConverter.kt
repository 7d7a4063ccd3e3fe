/*
 * Stores a nullable Reminder as its int value; reading passes the int, even a null one, to
 * Reminder.reminderOf.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.Reminder

object ReminderConverter {

    @TypeConverter
    fun fromInt(value: Int?): Reminder? {
        return Reminder.reminderOf(value)
    }

    @TypeConverter
    fun fromReminder(reminder: Reminder?): Int? {
        return reminder?.value
    }
}
