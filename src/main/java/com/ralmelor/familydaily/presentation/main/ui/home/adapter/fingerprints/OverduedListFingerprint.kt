/*
 * Reuses the upcoming-list layout and its view holder for overdue lists, restyling each view once
 * when it is inflated. The view gets no elevation, an overdue-colored stroke of width 2, an
 * overdue background on the container and an overdue date color. Binds never reset this styling,
 * so every holder from this fingerprint keeps the overdue look while the shared holder fills in
 * the data.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.adapter.fingerprints

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemUpcomingListBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.home.OverduedListUi

class OverduedListFingerprint(
    private val onClick: (id: String, dueDate: Long) -> Unit
) :
    ItemFingerprint<ItemUpcomingListBinding, OverduedListUi> {

    override fun isRelativeItem(item: Item) = item is OverduedListUi

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemUpcomingListBinding, OverduedListUi> {
        val binding = ItemUpcomingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val root = binding.root

        root.apply {
            elevation = 0f
            strokeColor = ContextCompat.getColor(parent.context, R.color.overdue)
            strokeWidth = 2

            // A color resource loads as a drawable, so it can serve as the container background.
            binding.container.background =
                ContextCompat.getDrawable(parent.context, R.color.overdue_bg)
            binding.date.setTextColor(ContextCompat.getColor(parent.context, R.color.overdue))
        }

        return OverduedListViewHolder(binding, onClick)
    }

    override fun getDiffUtil() = OverduedListDiffUtil

    override fun getLayoutId() = R.layout.item_upcoming_list
}
