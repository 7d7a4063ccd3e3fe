/*
 * Picks the meals to show as upcoming and maps them to UI models. A meal needs at least one item
 * and either a mealTime or a date. It counts as upcoming if that time passes isInNext24H or began
 * no more than 30 minutes ago.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.presentation.main.ui.home.isInNext24H
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi
import java.util.Calendar
import javax.inject.Inject

class PrepareUpcomingMealsUseCase @Inject constructor(
        private val upcomingMealUiMapper: UpcomingMealUiMapper
) {
    suspend operator fun invoke(mealsDatas: List<MealData>): List<UpcomingMealUi> {
        val mealsWithItems = mealsDatas.filter { !it.mealItemDatas.isEmpty() }
        val mealsWithTime =
                mealsWithItems.filter { it.mealEntity.date.isNotNull() || it.mealEntity.mealTime.isNotNull() }

        val upcomingMealsData = mealsWithTime.filter {
            val time = it.mealEntity.date
            val mealTime = it.mealEntity.mealTime
            // mealTime takes precedence; date is only consulted when mealTime is null.
            if (mealTime != null) {
                val isTodaysNext = mealTime.isInNext24H()
                if (isTodaysNext) {
                    true
                } else {
                    val endTimestamp = mealTime + EventDuration.MINUTES_30.millis
                    val currentTimestamp = Calendar.getInstance().timeInMillis
                    mealTime <= currentTimestamp && currentTimestamp <= endTimestamp
                }
            } else if (time != null && time.isInNext24H()) {
                true
            } else {
                // This branch runs only when mealTime is null. The earlier filter guarantees that
                // date is then non-null, so the !! cannot fail. For example, a meal dated 12:00
                // stays listed until 12:30.
                val endTimestamp = time!! + EventDuration.MINUTES_30.millis
                val currentTimestamp = Calendar.getInstance().timeInMillis
                time <= currentTimestamp && currentTimestamp <= endTimestamp
            }
        }
        return upcomingMealUiMapper.transform(upcomingMealsData)
    }
}
