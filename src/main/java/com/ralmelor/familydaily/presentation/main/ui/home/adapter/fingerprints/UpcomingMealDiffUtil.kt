/*
 * Tells the diff which upcoming meals are the same entry and, when one changed, which single field
 * to redraw. Identity is the id, and content equality is == on the whole model. getChangePayload
 * turns a lone field change into a one-key Bundle that UpcomingMealViewHolder checks by key.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.UpcomingMealUi

object UpcomingMealDiffUtil : DiffUtil.ItemCallback<UpcomingMealUi>() {
    /**
     * The holder only tests whether these keys are present and never reads the bundled values.
     */
    const val KEY_UPCOMING_MEAL_PAYLOADS_DATE = "key_upcoming_meal_payloads_date"
    const val KEY_UPCOMING_MEAL_PAYLOADS_TITLE = "key_upcoming_list_payloads_title"
    const val KEY_UPCOMING_MEAL_PAYLOADS_ASSIGNEE = "key_upcoming_meal_payloads_assignee"

    override fun areItemsTheSame(oldItem: UpcomingMealUi, newItem: UpcomingMealUi): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: UpcomingMealUi, newItem: UpcomingMealUi): Boolean =
        oldItem == newItem

    /**
     * Returns a payload when exactly one of date, title and assignees differs. Several at once, or
     * any other difference, fall through to the default payload, which triggers a full rebind.
     */
    override fun getChangePayload(oldItem: UpcomingMealUi, newItem: UpcomingMealUi): Any? = when {
        // Counts how many of the three fields changed. If date and title both changed, the count
        // is 2, so the default payload is returned. That default is null, which reaches the holder
        // as an empty payload list and a full bind.
        listOf(oldItem.date != newItem.date, oldItem.title != newItem.title, oldItem.assignees != newItem.assignees)
            .count { it } > 1 -> super.getChangePayload(oldItem, newItem)
        oldItem.date != newItem.date -> bundleOf(KEY_UPCOMING_MEAL_PAYLOADS_DATE to newItem.date)
        oldItem.title != newItem.title -> bundleOf(KEY_UPCOMING_MEAL_PAYLOADS_TITLE to newItem.title)
        oldItem.assignees != newItem.assignees -> bundleOf(KEY_UPCOMING_MEAL_PAYLOADS_ASSIGNEE to newItem.title)
        else -> super.getChangePayload(oldItem, newItem)
    }
}
