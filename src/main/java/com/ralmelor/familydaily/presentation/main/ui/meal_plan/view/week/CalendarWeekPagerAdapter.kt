/*
 * Pager adapter whose pages are MealPlanWeekFragment instances; the paging itself is handled by
 * BaseWeekPagerAdapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseWeekPagerAdapter

class CalendarWeekPagerAdapter(
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseWeekPagerAdapter(childFragmentManager, lifecycle) {

    /**
     * Returns a new fragment on every call.
     */
    override fun createFragment(): MealPlanWeekFragment = MealPlanWeekFragment()

}
