/*
 * Builds the navigation actions that leave the meals details screen. Each action is an
 * ActionOnlyNavDirections wrapping one action id and carrying no arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

/**
 * The private constructor leaves the companion functions as the only way to obtain these
 * directions.
 */
class MealsDetailsFragmentDirections private constructor() {
    companion object {
        fun actionNavigationMealsDetailsToNavigationRecipes(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_meals_details_to_navigation_recipes)

        fun actionNavigationMealsDetailsToNavigationDishDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigation_meals_details_to_navigation_dish_details)
    }
}
