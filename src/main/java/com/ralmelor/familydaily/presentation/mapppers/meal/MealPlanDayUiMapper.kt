/*
 * Builds the meal slots for a single day: one MealMiniUi per meal-type setting, in settings order,
 * each paired with that day's meal of the same type if there is one.
 */
package com.ralmelor.familydaily.presentation.mapppers.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.ui.model.meal.MealMiniUi

import javax.inject.Inject

class MealPlanDayUiMapper @Inject constructor(
    private val mealMiniUiMapper: MealMiniUiMapper
) {
    fun transform(
        date: Long,
        mealDatas: List<MealData>,
        settings: List<MealTypeSettingEntity>
    ): List<MealMiniUi> {
        return settings.mapIndexed { index, mealTypeSettingEntity ->
            val mealData = mealDatas.find { it.mealEntity.type == mealTypeSettingEntity.mealType }
            mealMiniUiMapper.transform(date, mealData, index, mealTypeSettingEntity)
        }
    }
}
