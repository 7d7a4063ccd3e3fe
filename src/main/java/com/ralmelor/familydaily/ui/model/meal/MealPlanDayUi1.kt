/*
 * Holds one day's optional breakfast, lunch, snack and dinner entries; each visibility flag is
 * true exactly when its slot is non-null.
 */
package com.ralmelor.familydaily.ui.model.meal

data class MealPlanDayUi1(
  val date: Long,
  val breakfast: MealMiniUi? = null,
  val lunch: MealMiniUi? = null,
  val snacks: MealMiniUi? = null,
  val dinner: MealMiniUi? = null,
) {

  val isBreakfastVisible get() = breakfast != null

  val isLunchVisible get() = lunch != null

  val isSnackVisible get() = snacks != null

  val isDinnerVisible get() = dinner != null

  /**
   * return the number of populated meals
   */
  fun count(): Int {
    // Adds one per non-null slot, so breakfast and dinner alone give 2; the result ranges from 0
    // to 4.
    var count = 0
    breakfast?.let {
      count += 1
    }

    lunch?.let {
      count += 1
    }

    snacks?.let {
      count += 1
    }

    dinner?.let {
      count += 1
    }

    return count
  }
}
