package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.fragment.app.Fragment

// First child fragment of the activity's primary navigation host, if any.
fun Fragment.getCurrentNavigationFragment(): Fragment? =
    requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.first()
