/*
 * Supplies the day-by-day pager with individual-view calendar pages, reusing the shared day pager
 * base and changing only which fragment each page gets.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseDayPagerAdapter

class DayIndividualViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : BaseDayPagerAdapter(fragmentManager, lifecycle) {
    /**
     * Each call builds a fresh fragment instance rather than handing back a shared one.
     */
    override fun createFragment(): DayIndividualViewCalendarFragment {
        return DayIndividualViewCalendarFragment()
    }
}
