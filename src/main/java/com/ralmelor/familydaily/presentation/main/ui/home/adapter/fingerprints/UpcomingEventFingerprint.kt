/*
 * Connects UpcomingEventUi items to the shared fingerprint adapter. It claims any such item,
 * creates an UpcomingEventViewHolder over the item_upcoming_event layout, and supplies
 * UpcomingEventDiffUtil for diffing.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemUpcomingEventBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi

/**
 * onClick is passed unchanged to every holder built here. It receives the event id plus its start
 * and end values.
 */
class UpcomingEventFingerprint(
    private val onClick: (id: String, startTime: Long, endTime: Long) -> Unit
) : ItemFingerprint<ItemUpcomingEventBinding, UpcomingEventUi> {

    override fun isRelativeItem(item: Item) = item is UpcomingEventUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemUpcomingEventBinding, UpcomingEventUi> {
        // The view is inflated with a fresh inflater from the parent's context, not the
        // layoutInflater argument. It is inflated with attachToParent false because RecyclerView
        // attaches row views itself.
        return UpcomingEventViewHolder(
            binding = ItemUpcomingEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            onClick
        )
    }

    override fun getDiffUtil() = UpcomingEventDiffUtil

    override fun getLayoutId() = R.layout.item_upcoming_event
}
