/*
 * Connects UpcomingListUi items to the shared fingerprint adapter. It claims any such item,
 * creates an UpcomingListViewHolder over the item_upcoming_list layout, and supplies
 * UpcomingListDiffUtil for diffing.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemUpcomingListBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi

/**
 * onClick is passed to every holder built here and receives only the list id and its start date.
 */
class UpcomingListFingerprint(
    private val onClick: (id: String, startDate: Long) -> Unit
) : ItemFingerprint<ItemUpcomingListBinding, UpcomingListUi> {

    override fun isRelativeItem(item: Item) = item is UpcomingListUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemUpcomingListBinding, UpcomingListUi> {
        // Inflation uses the parent's context and attachToParent false, because RecyclerView
        // attaches row views itself.
        return UpcomingListViewHolder(
            binding = ItemUpcomingListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            onClick
        )
    }

    override fun getDiffUtil() = UpcomingListDiffUtil

    override fun getLayoutId() = R.layout.item_upcoming_list
}
