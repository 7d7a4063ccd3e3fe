/*
 * Shows a home section title. A payload bind carrying the title key redraws it, and an empty
 * payload list falls back to a full bind.
 */
package com.ralmelor.familydaily.ui.adapter.other

import android.os.Bundle

import com.ralmelor.familydaily.databinding.ItemHomeTitleBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.adapter.TitleUi

class TitleViewHolder(binding: ItemHomeTitleBinding) : BaseViewHolder<ItemHomeTitleBinding, TitleUi>(binding) {
    override fun onBind(item: TitleUi) {
        super.onBind(item)
        renderTitle()
    }

    override fun onBind(item: TitleUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        when {
            payloads.isEmpty() -> onBind(item)
            else -> {
                val payload = payloads.first() as? Bundle ?: return
                if (payload.containsKey("key_home_title_payloads_title")) renderTitle()
            }
        }
    }

    /**
     * Reads the holder's item rather than the payload, so the payload key only signals that the
     * title changed.
     */
    private fun renderTitle() = with(binding) {
        title.text = item.title
    }
}
