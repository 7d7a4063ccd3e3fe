/*
 * Describes the whole dish-details screen as one immutable value. Every field has a default, so
 * DishDetailsUiState() gives an empty screen: no image, a blank title, favorite off and tab index
 * 0. Nullable fields stay null until their data is set, which keeps a missing value distinct from
 * an empty list.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.Dish
import com.ralmelor.familydaily.model.MealTime
import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.ui.model.ImageUi

data class DishDetailsUiState(
    val image: ImageUi = ImageUi.None,
    val title: String = "",
    val favorite: Boolean = false,
    val cookTime: Int? = null,
    val mealTime: MealTime? = null,
    val reminders: List<ReminderUi>? = null,
    val chefs: List<Profile>? = null,
    val servings: Int? = null,
    val tabState: Int = 0,
    val ingredients: List<ShoppingListItem>? = null,
    val instructions: Instructions? = null,
    val dishToSave: Dish? = null,
    val infoMessage: InfoMessage? = null
)
