/*
 * Supplies week calendar pages to the shared week pager base class, which handles paging; this
 * class only creates each page.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week.WeekViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseWeekPagerAdapter

class WeekViewAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    BaseWeekPagerAdapter(fragmentManager, lifecycle) {
    /**
     * A new fragment is returned on every call.
     */
    override fun createFragment(): WeekViewCalendarFragment {
        return WeekViewCalendarFragment()
    }

}
