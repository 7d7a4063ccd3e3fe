/*
 * Supplies BaseDayPagerAdapter with the page it asks for: each createFragment call returns a new
 * MealPlanDayFragment built with no arguments.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseDayPagerAdapter

class CalendarPagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseDayPagerAdapter(childFragmentManager, lifecycle) {

    override fun createFragment() = MealPlanDayFragment()

}
