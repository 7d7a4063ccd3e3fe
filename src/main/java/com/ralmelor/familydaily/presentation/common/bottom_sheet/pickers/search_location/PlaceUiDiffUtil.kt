package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.PlaceUi

/**
 * Places are matched by id.
 */
object PlaceUiDiffUtil : DiffUtil.ItemCallback<PlaceUi>() {
    override fun areItemsTheSame(oldItem: PlaceUi, newItem: PlaceUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PlaceUi, newItem: PlaceUi): Boolean {
        return oldItem == newItem
    }
}
