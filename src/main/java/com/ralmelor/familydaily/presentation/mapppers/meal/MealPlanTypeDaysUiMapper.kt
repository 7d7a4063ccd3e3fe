/*
 * Builds a grid of meal slots by meal type: one row per setting, each row holding daysCount cells,
 * and each cell the meal of that type on the matching date. Meals are grouped by type once, so
 * each cell searches only its own type's group. For example, 3 settings and daysCount 4 give 3
 * rows of 4 MealMiniUi, and every cell exists even when it has no meal.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi

import javax.inject.Inject

class MealPlanTypeDaysUiMapper @Inject constructor(private val mealMiniUiMapper: MealMiniUiMapper) {

    fun transform(
        daysCount: Int,
        dates: List<Long>,
        mealDatas: List<MealData>,
        settings: List<MealTypeSettingEntity>
    ): List<MealPlanTypeDaysUi> {
        val datesByType = mealDatas.groupBy { it.mealEntity.type }
        return settings.mapIndexed { index, mealTypeSettingEntity ->
            MealPlanTypeDaysUi(
                mealType = mealTypeSettingEntity.mealType,
                color = MealType.getMealTypeColor(index),
                meals = (0 until daysCount).map { dayIndex ->
                    val mealData = datesByType[mealTypeSettingEntity.mealType]?.find {
                        // Meals with a null date never match, so they appear in no cell.
                        it.mealEntity.date?.isSameDate(dates[dayIndex]) == true
                    }
                    mealMiniUiMapper.transform(dates[dayIndex], mealData, index, mealTypeSettingEntity)
                }
            )
        }
    }
}
