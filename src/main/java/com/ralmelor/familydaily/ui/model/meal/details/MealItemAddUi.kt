/*
 * Describes an add row for a meal list, carrying the meal type, a Long date, and drawable and
 * string resource ids for its icon and label.
 */
package com.ralmelor.familydaily.ui.model.meal.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.model.adapter.Item

data class MealItemAddUi(
    val mealType: MealType,
    val date: Long,
    @DrawableRes val icon: Int,
    @StringRes val text: Int
): Item()
