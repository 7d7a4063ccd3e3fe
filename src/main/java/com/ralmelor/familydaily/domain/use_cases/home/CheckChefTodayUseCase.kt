/*
 * Counts how many meal items, in meals still ahead between now and the end of today, list the
 * active profile among their chefs. A meal's moment comes from its own meal time or, failing that,
 * from its date set to the hour and minute configured for its meal type. Meals with no items, and
 * meals with neither a meal time nor a date, are never counted.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeSettingUseCase
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.today
import com.ralmelor.familydaily.ext.toCalendar

import java.util.Calendar

import javax.inject.Inject

class CheckChefTodayUseCase @Inject constructor(
    private val userPreferences: UserPreferences,
    private val getMealTypeSettingUseCase: GetMealTypeSettingUseCase,
) {

    suspend operator fun invoke(mealsData: List<MealData>): Int {
        val filteredMealData =
            mealsData.filter { mealData -> mealData.mealItemDatas.isNotEmpty() }

        val upcomingMealsData = filteredMealData.filter { mealData ->
            val date = mealData.mealEntity.date
            val mealTime = mealData.mealEntity.mealTime
            // Recomputed for each meal, so the window runs from the current instant to the end of
            // today; a meal earlier today or on a later day falls outside it.
            val endToday = endOfDay(today.toCalendar()).timeInMillis

            val isUpcomingMeal = if (mealTime != null) {
                (System.currentTimeMillis()..endToday).contains(mealTime)
            } else {
                // Without an explicit meal time, use the time configured for the meal type.
                val mealTypeSetting =
                    getMealTypeSettingUseCase.invoke(mealData.mealEntity.type)

                if (date != null) {
                    // If toCalendar yields null here, the meal is treated as not upcoming.
                    val mealCalendar = date.toCalendar()?.apply {
                        set(Calendar.HOUR_OF_DAY, mealTypeSetting.time.first)
                        set(Calendar.MINUTE, mealTypeSetting.time.second)
                    }
                    mealCalendar != null && mealCalendar.timeInMillis in System.currentTimeMillis()..endToday
                } else {
                    false
                }
            }

            isUpcomingMeal
        }

        // Sorting by type does not change the sum. Each meal item adds 1 when the active profile
        // id is among its chefs, so two matching items out of three give 2.
        return upcomingMealsData.sortedBy { mealData -> mealData.mealEntity.type.type }
            .flatMap { mealData -> mealData.mealItemDatas }
            .map { mealItem -> mealItem.chefs }
            .fold(initial = 0) { acc, profiles ->
                acc + if (profiles.any { profile -> profile.id == userPreferences.activeProfileId }) 1 else 0
            }
    }
}
