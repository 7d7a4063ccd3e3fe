/*
 * Tells the home adapter's DiffUtil how to compare two UpcomingEventUi rows. Rows match by id, and
 * their contents match by equality. When exactly one of five displayed fields has changed, a
 * Bundle is built under that field's key so UpcomingEventViewHolder can redraw only that part. Any
 * other change falls back to a full rebind.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi

object UpcomingEventDiffUtil : DiffUtil.ItemCallback<UpcomingEventUi>() {

    /**
     * These keys name the Bundle entries that UpcomingEventViewHolder checks in its payload
     * onBind. Renaming one on either side stops that partial redraw from running.
     */
    const val KEY_UPCOMING_EVENT_PAYLOADS_COLOR: String = "key_upcoming_event_payloads_color"
    const val KEY_UPCOMING_EVENT_PAYLOADS_TIME: String = "key_upcoming_event_payloads_time"
    const val KEY_UPCOMING_EVENT_PAYLOADS_LOCATION: String = "key_upcoming_event_payloads_location"
    const val KEY_UPCOMING_EVENT_PAYLOADS_TITLE: String = "key_upcoming_event_payloads_title"
    const val KEY_UPCOMING_EVENT_PAYLOADS_ASSIGNEES: String =
        "key_upcoming_event_payloads_assignees"

    /**
     * Only the id decides whether two rows are the same event. Another field changing turns into a
     * content change, not a remove and insert.
     */
    override fun areItemsTheSame(oldItem: UpcomingEventUi, newItem: UpcomingEventUi): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * DiffUtil calls getChangePayload only when this returns false, so equality here must cover
     * every field the row shows.
     */
    override fun areContentsTheSame(oldItem: UpcomingEventUi, newItem: UpcomingEventUi): Boolean {
        return oldItem == newItem
    }

    /**
     * When exactly one field differs it becomes the payload; several at once give the default
     * payload, which triggers a full rebind.
     */
    override fun getChangePayload(oldItem: UpcomingEventUi, newItem: UpcomingEventUi): Any? {
        // The counted list and the branches below must name the same five fields. For example, if
        // color and time both differ, the count is 2 and the default payload comes back. If only
        // fields outside these five differ, such as response, the count is 0 and the else branch
        // also gives the default payload.
        return when {
            listOf(oldItem.color != newItem.color, oldItem.time != newItem.time, oldItem.location != newItem.location,
                oldItem.title != newItem.title, oldItem.assignees != newItem.assignees).count { it } > 1 -> super.getChangePayload(oldItem, newItem)
            // Reaching here means at most one field differs, so branch order does not matter. A
            // title-only change skips the branches above and yields a Bundle holding just the new
            // title.
            oldItem.color != newItem.color -> {
                return bundleOf(KEY_UPCOMING_EVENT_PAYLOADS_COLOR to newItem.color)
            }
            oldItem.time != newItem.time -> {
                return bundleOf(KEY_UPCOMING_EVENT_PAYLOADS_TIME to newItem.time)
            }
            oldItem.location != newItem.location -> {
                return bundleOf(KEY_UPCOMING_EVENT_PAYLOADS_LOCATION to newItem.location)
            }
            oldItem.title != newItem.title -> {
                return bundleOf(KEY_UPCOMING_EVENT_PAYLOADS_TITLE to newItem.title)
            }
            oldItem.assignees != newItem.assignees -> {
                return bundleOf(KEY_UPCOMING_EVENT_PAYLOADS_ASSIGNEES to newItem.assignees)
            }

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
