/*
 * Lets a fragment configure an event-details builder through an optional lambda, then builds the
 * result and shows it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun Fragment.showEventDetails(block: EventDetailsFragmentBuilder.() -> Unit = {}) {
    EventDetailsFragmentBuilder().apply {
        block()
        val fragment = build()
        // Uses the host activity's fragment manager; requireActivity throws if this fragment is
        // not attached.
        fragment.show(requireActivity().supportFragmentManager, fragment.TAG)
    }
}
