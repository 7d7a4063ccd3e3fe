/*
 * One meal entry row with a fixed id and a mutable index and title.
 */
package com.ralmelor.familydaily.ui.model.meal.details

import com.ralmelor.familydaily.ui.model.adapter.Item

data class MealItemUi(val id: String, var index: Int, var title: String): Item()
