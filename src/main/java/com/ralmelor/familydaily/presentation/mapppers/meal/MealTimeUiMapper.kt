/*
 * Produces the time shown for a meal slot: the stored meal time if there is one, plus a default
 * built from the given date with the setting's hour and minute.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ui.model.meal.MealTimeUi

import java.util.Calendar

import javax.inject.Inject

class MealTimeUiMapper @Inject constructor() {

    fun transform(
        date: Long,
        malData: MealData?,
        mealTypeSettingEntity: MealTypeSettingEntity
    ): MealTimeUi {
        // Only hour and minute are replaced, so any seconds and milliseconds stay as toCalendar
        // left them. For example, a setting time of (13, 30) puts the default at 13:30 on that
        // date.
        val calendar = date.toCalendar().apply {
            this[Calendar.HOUR_OF_DAY] = mealTypeSettingEntity.time.first.toInt()
            this[Calendar.MINUTE] = mealTypeSettingEntity.time.second.toInt()
        }
        // time stays null when there is no stored meal.
        return MealTimeUi(
            time = malData?.mealEntity?.mealTime,
            default = calendar.timeInMillis
        )
    }
}
