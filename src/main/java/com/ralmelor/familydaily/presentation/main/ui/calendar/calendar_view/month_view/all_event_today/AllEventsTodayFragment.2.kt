package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG
import java.util.Calendar

/**
 * The "key_date" argument name must match the key AllEventsTodayViewModel reads from its
 * SavedStateHandle.
 */
fun Fragment.showAllEventsToday(calendar: Calendar) {
    AllEventsTodayFragment().apply { arguments = bundleOf("key_date" to calendar) }
            .show(childFragmentManager, getTAG())
}
