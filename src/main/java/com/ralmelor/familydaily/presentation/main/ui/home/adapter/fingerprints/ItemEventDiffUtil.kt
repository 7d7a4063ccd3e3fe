/*
 * Tells a list adapter how to diff EventInviteUi entries. Identity is the id and content equality
 * is ==. When an invite keeps its id but changes, it packs a Bundle naming the changed display
 * fields, so the cell can be redrawn in part.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.home.EventInviteUi

object ItemEventDiffUtil : DiffUtil.ItemCallback<EventInviteUi>() {

    const val KEY_EVENT_INVITE_PAYLOADS_COLOR = "key_event_invite_payloads_color"
    const val KEY_EVENT_INVITE_PAYLOADS_TIME = "key_event_invite_payloads_time"
    const val KEY_EVENT_INVITE_PAYLOADS_LOCATION = "key_event_invite_payloads_location"
    const val KEY_EVENT_INVITE_PAYLOADS_TITLE = "key_event_invite_payloads_title"
    const val KEY_EVENT_INVITE_PAYLOADS_PEOPLE = "key_event_invite_payloads_people"
    const val KEY_EVENT_INVITE_PAYLOADS_RESPONSE =
        "key_event_invite_payloads_event_response"

    /**
     * Same id means the same invite row, so a moved invite is treated as a move rather than a
     * removal plus an insertion.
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
     * Every differing field among color, time, location, title, people and response produces a
     * payload key. If several fields change at once, all of them are reported.
     */
    override fun getChangePayload(
        oldItem: EventInviteUi,
        newItem: EventInviteUi
    ): Any? {
        // This runs only for pairs where areItemsTheSame is true and areContentsTheSame is false.
        // The value put under each key is taken from oldItem. For example, a new color and a new
        // title give a Bundle with two keys.
        val payload = bundleOf()
        if (oldItem.color != newItem.color) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_COLOR to oldItem.color))
        if (oldItem.time != newItem.time) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_TIME to oldItem.time))
        if (oldItem.location != newItem.location) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_LOCATION to oldItem.location))
        if (oldItem.title != newItem.title) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_TITLE to oldItem.title))
        if (oldItem.people != newItem.people) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_PEOPLE to oldItem.people))
        if (oldItem.response != newItem.response) payload.putAll(bundleOf(KEY_EVENT_INVITE_PAYLOADS_RESPONSE to oldItem.response))
        // If only fields outside these six differ, the bundle stays empty and the default
        // ItemCallback result, null, asks for a full rebind.
        return if (payload.isEmpty()) super.getChangePayload(oldItem, newItem) else payload
    }
}
