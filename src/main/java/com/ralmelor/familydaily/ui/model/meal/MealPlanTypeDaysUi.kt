/*
 * Groups meal entries of one meal type with a color value.
 */
package com.ralmelor.familydaily.ui.model.meal

import com.ralmelor.familydaily.enums.MealType

data class MealPlanTypeDaysUi(
  val mealType: MealType,
  val color: Int,
  val meals: List<MealMiniUi>,
)
