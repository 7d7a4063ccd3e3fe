/*
 * Builds seven consecutive days of meal plans starting from the given calendar. Each day keeps
 * only the meal types that have items. Meals are first filtered by date for each day, then passed
 * together with all settings to MealPlanDayUiMapper.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ui.model.meal.MealPlanDayUi

import java.util.Calendar

import javax.inject.Inject

class MealPlanWeekUiMapper @Inject constructor(
    private val mealPlanDayUiMapper: MealPlanDayUiMapper
) {
    fun transform(
        date: Calendar,
        mealDatas: List<MealData>,
        settings: List<MealTypeSettingEntity>
    ): List<MealPlanDayUi> {
        return (0 until 7).map { index ->
            val dayDate = date.copy().addDate(index)
            val filteredData = mealDatas.filter {
                it.mealEntity.date?.isSameDate(dayDate.timeInMillis) == true
            }
            MealPlanDayUi(
                date = dayDate.timeInMillis,
                meals = mealPlanDayUiMapper.transform(dayDate.timeInMillis, filteredData, settings)
                    .filter { it.items.isNotEmpty() }
            )
        }
    }
}
