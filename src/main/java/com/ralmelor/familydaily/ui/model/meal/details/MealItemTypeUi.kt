/*
 * Pairs a MealType with its MealTimeUi as one Item row for adapter lists.
 */
package com.ralmelor.familydaily.ui.model.meal.details

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.meal.MealTimeUi

data class MealItemTypeUi(
    val type: MealType,
    val mealTimeUi: MealTimeUi
): Item()
