package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.EventInviteUi

/**
 * Diff rules for invite cards. Identity is the id. Content is data-class equality.
 */
object ItemEventDiffUtil : DiffUtil.ItemCallback<EventInviteUi>() {

    const val KEY_EVENT_INVITE_PAYLOADS_COLOR = "key_event_invite_payloads_color"
    const val KEY_EVENT_INVITE_PAYLOADS_TIME = "key_event_invite_payloads_time"
    const val KEY_EVENT_INVITE_PAYLOADS_LOCATION = "key_event_invite_payloads_location"
    const val KEY_EVENT_INVITE_PAYLOADS_TITLE = "key_event_invite_payloads_title"
    const val KEY_EVENT_INVITE_PAYLOADS_PEOPLE = "key_event_invite_payloads_people"
    const val KEY_EVENT_INVITE_PAYLOADS_RESPONSE =
        "key_event_invite_payloads_event_response"

    /**
     * Items with the same id are treated as the same card, so it is updated in place rather than
     * removed and inserted.
     */
    override fun areItemsTheSame(
        oldItem: EventInviteUi,
        newItem: EventInviteUi
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: EventInviteUi,
        newItem: EventInviteUi
    ) = oldItem == newItem

    /**
     * Only the first differing field, in the order color, time, location, title, people, response,
     * produces a payload key. If two fields change at once, only the earlier one is reported.
     */
    override fun getChangePayload(
        oldItem: EventInviteUi,
        newItem: EventInviteUi
    ): Any? {
        return when {
            oldItem.color != newItem.color -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_COLOR to oldItem.color)
            oldItem.time != newItem.time -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_TIME to oldItem.time)
            oldItem.location != newItem.location -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_LOCATION to oldItem.location)
            oldItem.title != newItem.title -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_TITLE to oldItem.title)
            oldItem.people != newItem.people -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_PEOPLE to oldItem.people)
            oldItem.response != newItem.response -> bundleOf(KEY_EVENT_INVITE_PAYLOADS_RESPONSE to oldItem.response)
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
