/*
 * A settings list row for one meal type, holding whether it is enabled and its time as an
 * hour-minute pair.
 */
package com.ralmelor.familydaily.ui.model

import com.crazylegend.datetime.currentCalendar
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.utils.time.format
import java.util.Calendar

data class SettingMealTimeUi(
    val mealType: MealType,
    val isChecked: Boolean,
    val time: Pair<Int, Int>
) : Item() {

    /**
     * Only hour (0–23, since HOUR_OF_DAY is used) and minute are replaced on the current calendar,
     * so date and seconds come from now; the pattern then shows just the time of day.
     */
    fun formattedTime(): String {
        val calendar = currentCalendar
        calendar.set(Calendar.HOUR_OF_DAY, this.time.first)
        calendar.set(Calendar.MINUTE, this.time.second)

        return calendar.timeInMillis.format("hh:mm a")
    }

}
