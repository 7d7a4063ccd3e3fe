package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.fragment.app.Fragment

/**
 * ViewModelProvider helpers expressed as named classes; this one supplies the owning fragment.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the fragment given at construction, so callers resolve against that fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
