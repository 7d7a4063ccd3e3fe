/*
 * Ties EventInviteUi items, matched by type in isRelativeItem, to the item_event_invite layout,
 * ItemEventDiffUtil and an EventInviteViewHolder. Both callbacks pass unchanged into every holder
 * it creates. Response changes and card taps from any row therefore reach the same two handlers,
 * told apart by the invite id.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemEventInviteBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.EventInviteUi

class EventInvitesFingerprint(
    private val onEventResponseChanged: (String, EventResponse) -> Unit,
    private val onClick: (String) -> Unit
) : ItemFingerprint<ItemEventInviteBinding, EventInviteUi> {

    override fun getLayoutId(): Int = R.layout.item_event_invite

    override fun isRelativeItem(item: Item): Boolean {
        return item is EventInviteUi
    }

    override fun getDiffUtil() = ItemEventDiffUtil

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemEventInviteBinding, EventInviteUi> {
        // The inflated view is not attached to parent here, since RecyclerView attaches it.
        return EventInviteViewHolder(
            ItemEventInviteBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onEventResponseChanged, onClick
        )
    }
}
