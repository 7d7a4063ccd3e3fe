package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.MyEventResponse
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.ui.model.adapter.Item

/**
 * Immutable state for the meal details screen, from title and list items to the expanded dish,
 * event response, error and flags for single meal, subscription, new and saved; every field has an
 * empty, null or false default.
 */
data class MealDetailsUiState(
    val title: String? = null,
    val items: List<Item> = emptyList(),
    val isSingleMeal: Boolean = false,
    val expandMealItem: Dish? = null,
    val myEventResponse: MyEventResponse? = null,
    val needToSubscribe: Boolean = false,
    val errorMessage: ErrorMessage? = null,
    val isNew: Boolean = false,
    val isSaved: Boolean = false
)
