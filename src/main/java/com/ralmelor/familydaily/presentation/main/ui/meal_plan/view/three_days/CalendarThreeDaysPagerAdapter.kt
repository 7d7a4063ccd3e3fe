/*
 * Passes the fragment manager, lifecycle and starting date on to BaseThreeDaysPagerAdapter, and
 * supplies a new MealPlanThreeDaysFragment whenever a page is needed.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseThreeDaysPagerAdapter

class CalendarThreeDaysPagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    date: Long
) : BaseThreeDaysPagerAdapter(childFragmentManager, lifecycle, date) {

    override fun createFragment() = MealPlanThreeDaysFragment()
}
