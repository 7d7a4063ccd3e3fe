/*
 * Collects an event id plus start and end times, then creates the details fragment with them
 * stored in its arguments bundle.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import android.os.Bundle

class EventDetailsFragmentBuilder {

    private var id: String? = null

    private var starts: Long? = null

    private var ends: Long? = null

    /**
     * Each setter runs its block at once, and calling it again replaces the earlier value.
     */
    fun eventId(block: () -> String) {
        id = block()
    }

    fun starts(block: () -> Long) {
        starts = block()
    }

    fun ends(block: () -> Long) {
        ends = block()
    }

    fun build(): EventDetailsFragment {
        val fragment = EventDetailsFragment()
        val args = Bundle()
        // Unset values are skipped, so building with none set gives the fragment an empty bundle.
        id?.let { args.putString("key_event_id", it) }
        starts?.let { args.putLong("key_event_starts", it) }
        ends?.let { args.putLong("key_event_ends", it) }
        fragment.arguments = args
        return fragment
    }
}
