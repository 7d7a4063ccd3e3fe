/*
 * Describes a meal on a date, with its type and items. setTimeIfNeeded fills in a missing mealTime
 * from the date, using the hour and minute set for that meal type.
 */
package com.ralmelor.familydaily.model.meal

import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.utils.randomId
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

data class Meal(
    val id: String = randomId(),
    var date: Long? = null,
    var mealTime: Long? = null,
    var items: List<MealItem> = mutableListOf(),
    var type: MealType,
    var deleted: Boolean = false,
    var createdBy: String? = null,
    var lastModDate: Long? = null,

    ) {
    fun setTimeIfNeeded(settings: List<MealTypeSettingEntity>){
        // Without a date there is nothing to derive a time from.
        if(date == null) return
        // An existing mealTime is never overwritten.
        if(mealTime != null) return
        // Fallback kept when no setting matches the type or its time is null.
        mealTime = date //get time if it exists
        settings.find { it.mealType == type  }?.time?.let {
            val (hour, minute) = it
            // Works in the system time zone and keeps seconds and nanos, e.g. 07:15:20 with (12,
            // 30) becomes 12:30:20 the same day.
            mealTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(date!!),
                    ZoneId.systemDefault())
                .withHour(hour)
                .withMinute(minute)
                .toInstant().toEpochMilli()
        }

    }

}
