/*
 * Turns stored meal records into calendar events in two steps: first into the external meal model,
 * then into EventInfo. Nothing is filtered here.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.local.db.mappers.meal.to_external.MealDataToExternalMapper
import com.ralmelor.familydaily.presentation.mapppers.MealToEventInfoMapper

import javax.inject.Inject

class FilterCalendarMealsStreamUseCase @Inject constructor(
        private val mealDataToExternalMapper: MealDataToExternalMapper,
        private val mealToEventInfoMapper: MealToEventInfoMapper
) {
    /**
     * The result's count and order come from the two mappers. An empty input list is simply handed
     * through both of them.
     */
    operator fun invoke(mealsData: List<MealData>): List<EventInfo> =
            mealDataToExternalMapper.transform(mealsData)
                    .let(mealToEventInfoMapper::transform)
}
