/*
 * Binds one home row whose root is itself a RecyclerView, turning it into a horizontally paged
 * carousel of event invites. The nested FingerprintAdapter is built once per holder with a single
 * EventInvitesFingerprint, so the callbacks from the outer fingerprint flow down to every invite
 * card. Each bind only hands the row's item list to that adapter.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.ItemHorizontalEventInvitesBinding
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.fingerprint.FingerprintAdapter
import com.ralmelor.familydaily.ui.model.home.HorizontalEventInvitesUi
import com.ralmelor.familydaily.ui.test.HorizontalSpaceItemDecoration

class HorizontalEventInvitesViewHolder(
    binding: ItemHorizontalEventInvitesBinding,
    onEventResponseChanged: (eventId: String, eventResponse: EventResponse) -> Unit,
    onClick: (eventId: String) -> Unit
) : BaseViewHolder<ItemHorizontalEventInvitesBinding, HorizontalEventInvitesUi>(binding) {

    private val adapter =
        FingerprintAdapter(listOf(EventInvitesFingerprint(onEventResponseChanged, onClick)))

    init {
        binding.root.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            // Inside apply, a bare adapter would name the RecyclerView's own property, so the
            // qualified this picks the holder's field.
            adapter = this@HorizontalEventInvitesViewHolder.adapter
            addItemDecoration(HorizontalSpaceItemDecoration(getDp(8)))
            // Setup runs once in init, not on each bind. The snap helper makes a fling stop with
            // one invite aligned in place.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }

    override fun onBind(item: HorizontalEventInvitesUi) {
        super.onBind(item)

        adapter.submitList(item.items)
    }
}
