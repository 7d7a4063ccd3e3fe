/*
 * Supplies the home adapter with the row that holds a horizontal strip of event invites. It claims
 * items of type HorizontalEventInvitesUi, inflates their binding and builds a
 * HorizontalEventInvitesViewHolder. That holder receives both callbacks unchanged, so taps and
 * response changes inside the strip reach whoever created this fingerprint.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemHorizontalEventInvitesBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.HorizontalEventInvitesUi

class HorizontalEventInvitesFingerprint(
    private val onEventResponseChanged: (eventId: String, eventResponse: EventResponse) -> Unit,
    private val onClick: (eventId: String) -> Unit
) :
    ItemFingerprint<ItemHorizontalEventInvitesBinding, HorizontalEventInvitesUi> {

    override fun isRelativeItem(item: Item) = item is HorizontalEventInvitesUi

    /**
     * The layoutInflater argument is not used; a new inflater comes from parent.context.
     * attachToParent is false because the RecyclerView adds the view itself.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemHorizontalEventInvitesBinding, HorizontalEventInvitesUi> =
        HorizontalEventInvitesViewHolder(
            ItemHorizontalEventInvitesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onEventResponseChanged,
            onClick
        )

    override fun getDiffUtil() = HorizontalEventInvitesDiffUtil

    override fun getLayoutId() = R.layout.item_horizontal_event_invites
}
