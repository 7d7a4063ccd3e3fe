/*
 * Tells the list adapters how to compare people. Rows match by avatar id, contents match by
 * equality, and a change in state alone produces a Bundle payload under a shared key, which the
 * state adapter reads to refresh only its toggles.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.people

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.event.PeopleUi

object PeopleUiDiffUtil : DiffUtil.ItemCallback<PeopleUi>() {

    const val KEY_PEOPLE_PAYLOADS_EVENT_STATE = "key_people_payloads_event_state"

    override fun areItemsTheSame(
        oldItem: PeopleUi,
        newItem: PeopleUi
    ): Boolean = oldItem.avatarUi.id == newItem.avatarUi.id

    override fun areContentsTheSame(
        oldItem: PeopleUi,
        newItem: PeopleUi
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: PeopleUi,
        newItem: PeopleUi
    ): Any? =
        when {
            // For example, the same person going from NONE to REQUIRED yields a Bundle with the
            // key mapped to REQUIRED. Other content changes fall through to super, which returns
            // null and leads to a full rebind.
            oldItem.state != newItem.state -> bundleOf(KEY_PEOPLE_PAYLOADS_EVENT_STATE to newItem.state)
            else -> super.getChangePayload(oldItem, newItem)
        }
}
