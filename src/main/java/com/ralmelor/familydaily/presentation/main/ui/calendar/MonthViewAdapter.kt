/*
 * Gives BaseMonthPagerAdapter, with the fragment manager and lifecycle passed in, its month-view
 * page. Each createFragment call returns a new MonthViewCalendarFragment, and everything else
 * comes from the base class.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseMonthPagerAdapter

class MonthViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseMonthPagerAdapter(fragmentManager, lifecycle) {
    override fun createFragment() = MonthViewCalendarFragment()
}
