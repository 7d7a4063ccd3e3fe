/*
 * Sets the sheet state to expanded on the behaviour it is given and returns that same behaviour to
 * the base class.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.tabs.explore.filters

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Filter sheet holding a long list of options, opened fully expanded.
 */
abstract class FilterListFragment<T> : FilterFragment<T>() {

    override fun setupBottomSheetBehaviour(behavior: BottomSheetBehavior<*>): BottomSheetBehavior<*> {
        return behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
    }
}
