/*
 * Renders one PlaceUi row. A full bind writes the name and location, then makes a row click send
 * the bound item to onClick. A partial bind reads a Bundle payload and redraws only the parts
 * whose keys the Bundle contains. The click listener set by the full bind stays in place.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location

import android.os.Bundle
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemPlaceBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.PlaceUi

class PlaceViewHolder(binding: ItemPlaceBinding,private val onClick: (PlaceUi)->Unit):
    BaseViewHolder<ItemPlaceBinding, PlaceUi>(binding) {



    override fun onBind(item: PlaceUi) {
        super.onBind(item)
        renderName()
        renderLocation()
        initClickListener()
    }


    override fun onBind(item: PlaceUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // Only the first payload is checked. A payload that is not a Bundle leaves the row
        // unchanged.
        if (payloads.first() is Bundle) {
            val bundle =payloads.first() as Bundle

            if(bundle.containsKey("key_place_payloads_name")) {
                renderName()
            }
            if (bundle.containsKey("KEY_PLACE_PAYLOADS_LOCATION")) {
                renderLocation()
            }
        }
    }



    private fun renderName() {
        binding.name.text = item.name
    }


    private fun renderLocation(){

        binding.run {
            location.text = item.location
            // An empty or null location is gone, not just invisible, so the row takes no space for
            // it.
            location.visibleIfTrueGoneOtherwise(item.location.isNotNullOrEmpty())
        }
    }



    private fun initClickListener(){

        binding.root.setOnClickListener {
            onClick(item)
        }
    }
}
