/*
 * Pairs a date value with a list of meal entries.
 */
package com.ralmelor.familydaily.ui.model.meal

data class MealPlanWeekUi(
  val date: Long,
  val mealPlanDays: List<MealMiniUi>,
)
