/*
 * Pairs one date with the meals shown for that day.
 */
package com.ralmelor.familydaily.ui.model.meal

data class MealPlanDayUi(
    val date: Long,
    val meals:  List<MealMiniUi>
)
