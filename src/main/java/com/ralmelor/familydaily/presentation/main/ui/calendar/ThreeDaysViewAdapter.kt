/*
 * Pager adapter for the three-day calendar view, with paging behaviour from
 * BaseThreeDaysPagerAdapter built from the given date.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseThreeDaysPagerAdapter

class ThreeDaysViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    date: Long
) : BaseThreeDaysPagerAdapter(fragmentManager, lifecycle, date) {
    /**
     * Each call returns a new ThreeDaysViewCalendarFragment for a page.
     */
    override fun createFragment() = ThreeDaysViewCalendarFragment()
}
