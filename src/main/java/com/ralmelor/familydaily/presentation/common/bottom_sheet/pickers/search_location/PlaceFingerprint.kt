/*
 * Connects PlaceUi items to their list row. It claims any Item that is a PlaceUi and builds a
 * PlaceViewHolder around a freshly inflated ItemPlaceBinding, passing along the click callback
 * given to the constructor. Change detection goes to PlaceUiDiffUtil, and the layout id is
 * R.layout.item_place.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemPlaceBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.PlaceUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class PlaceFingerprint(private val onClick: (PlaceUi) -> Unit) :
    ItemFingerprint<ItemPlaceBinding, PlaceUi> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is PlaceUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemPlaceBinding, PlaceUi> {
        // attachToParent is false because the RecyclerView attaches each row itself.
        val binding = ItemPlaceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlaceViewHolder(
            binding = binding,
            onClick = onClick
        )
    }

    override fun getDiffUtil(): DiffUtil.ItemCallback<PlaceUi> = PlaceUiDiffUtil
    override fun getLayoutId(): Int = R.layout.item_place
}
