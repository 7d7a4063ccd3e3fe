package com.ralmelor.familydaily.presentation.main.ui.calendar.more

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

/**
 * Shows the sheet on the activity's fragment manager, tagged by its class tag.
 */
fun Fragment.showCalendarMore() {
    CalendarMoreFragment().run {
        show(requireActivity().supportFragmentManager, getTAG())
    }
}
