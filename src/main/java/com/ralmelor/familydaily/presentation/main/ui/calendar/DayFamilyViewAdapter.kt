/*
 * Supplies the day-by-day pager with family-view calendar pages, reusing the shared day pager base
 * and changing only which fragment each page gets.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseDayPagerAdapter

class DayFamilyViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseDayPagerAdapter(fragmentManager, lifecycle) {
    /**
     * Each call builds a fresh fragment instance rather than handing back a shared one.
     */
    override fun createFragment(): DayFamilyViewCalendarFragment {
        return DayFamilyViewCalendarFragment()
    }
}
