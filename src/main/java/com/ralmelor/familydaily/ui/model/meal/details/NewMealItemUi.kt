/*
 * A meal entry row being created, whose title, meal type and index can all be changed.
 */
package com.ralmelor.familydaily.ui.model.meal.details

import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.model.adapter.Item

data class NewMealItemUi(var title: String, var mealType: MealType, var index: Int): Item()
