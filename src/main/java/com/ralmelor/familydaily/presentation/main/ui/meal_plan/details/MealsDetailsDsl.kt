/*
 * Opens the meal details screen from a Fragment or a View: the caller configures a
 * MealDetailsFragmentBuilder in the block, and its Bundle from buildArgs() is passed to
 * navigation.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.ralmelor.familydaily.R

/**
 * Navigates to the destination id directly.
 */
fun Fragment.showMealsDetails(block: MealDetailsFragmentBuilder.() -> Unit) {
    findNavController().navigate(
        R.id.navigation_meals_details,
        MealDetailsFragmentBuilder().apply(block).buildArgs()
    )
}

/**
 * Finds the controller through the view and uses an action, so the call only succeeds when that
 * action is reachable from the current destination.
 */
fun View.showMealsDetails(block: MealDetailsFragmentBuilder.() -> Unit) {
    findNavController().navigate(
        R.id.action_navigation_meal_plan_to_navigation_meals_details,
        MealDetailsFragmentBuilder().apply(block).buildArgs()
    )
}
