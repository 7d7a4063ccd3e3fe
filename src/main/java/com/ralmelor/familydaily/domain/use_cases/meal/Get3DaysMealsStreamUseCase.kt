/*
 * Streams meals for a three-day window. The window bounds are computed once, when invoke is
 * called.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Streams the meals of the three days starting on the day holding [date].
 */
class Get3DaysMealsStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository
) {
    operator fun invoke(date: Long): Flow<List<MealData>> {
        // The window starts at the start of the day holding date, in the calendar's time zone.
        val from = date.toCalendar().startOfDay().timeInMillis
        // Two days are added before taking the end of day. For example, a date on the 10th covers
        // the start of the 10th to the end of the 12th.
        val to = date.toCalendar().addDate(2).endOfDay().timeInMillis
        // The emitted rows are filtered again. Deleted meals, undated meals and meals outside
        // from..to are dropped.
        return mealsRepository.getMealsDataStream(from, to).map { meals ->
            meals.filter { meal ->
                meal.mealEntity.deleted != true && meal.mealEntity.date?.let { it in from..to } == true
            }
        }
    }
}
