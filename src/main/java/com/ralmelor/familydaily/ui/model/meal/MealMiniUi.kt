/*
 * Groups one meal's type, colour, date, time and item summaries for display.
 */
package com.ralmelor.familydaily.ui.model.meal

import com.ralmelor.familydaily.enums.MealType

data class MealMiniUi(
    val id: String,
    val color: Int,
    val type: MealType,
    val date: Long,
    val mealTimeUi: MealTimeUi,
    val items: List<MealItemMiniUi>
)
