/*
 * Builds navigation actions that start from the home screen. Both factories return argument-free
 * directions for their action id, and the private constructor leaves only the companion functions
 * usable.
 */
package com.ralmelor.familydaily.presentation.main.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavigationHomeToMealsDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_meals_details)

    fun actionNavigationHomeToNavigationMealsDetails(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_navigation_meals_details)
  }
}
