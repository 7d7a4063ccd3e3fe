/*
 * Navigation directions for the meal-plan screen: the companion builds the argument-free action
 * opening meal details, and the private constructor blocks instances.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class MealPlanFragmentDirections private constructor() {
  companion object {
    fun actionNavigationMealPlanToNavigationMealsDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_meal_plan_to_navigation_meals_details)
  }
}
