/*
 * Streams the meals of one calendar day from the repository, filtering deleted and off-day rows
 * out of each emission.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.local.db.entities.meal.MealData
import com.ralmelor.familydaily.data.repository.MealsRepository
import com.ralmelor.familydaily.ext.endOfDay
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.startOfDay
import com.ralmelor.familydaily.ext.toCalendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Streams the meals of the day holding [date].
 */
class GetMealsDateStreamUseCase @Inject constructor(
    private val mealsRepository: MealsRepository
) {
    /**
     * Rows are checked again with isSameDate against date. Meals with no date or flagged deleted
     * never pass, even when they fall inside the queried range.
     */
    operator fun invoke(date: Long): Flow<List<MealData>> =
        mealsRepository.getMealsDataStream(
            date.toCalendar().startOfDay().timeInMillis,
            date.toCalendar().endOfDay().timeInMillis
        ).map { meals ->
            meals.filter { it.mealEntity.deleted != true && it.mealEntity.date?.isSameDate(date) == true }
        }
}
