/*
 * Holds the Explore tab's search inputs: a free-text query plus cuisine, meal type and cook-time
 * choices, each starting at its catch-all value.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore

import com.ralmelor.familydaily.spoonacular.enums.CookTime
import com.ralmelor.familydaily.spoonacular.enums.Cuisine
import com.ralmelor.familydaily.spoonacular.enums.MealType

data class ExploreUiState(
    val query: String = "",
    val cuisine: List<Cuisine> = listOf(Cuisine.ALL),
    val mealType: MealType = MealType.ALL,
    val cookTime: CookTime = CookTime.ANY,
)
