/*
 * Shows which agenda the summary email covers and passes taps on the whole row to onClick.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingSummaryAgendaBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingsSummaryEmailUi

class SettingSummaryEmailViewHolder(
    viewBinding: ItemSettingSummaryAgendaBinding, private val onClick: () -> Unit
) : BaseViewHolder<ItemSettingSummaryAgendaBinding, SettingsSummaryEmailUi>(viewBinding) {

    /**
     * The listener is set once, when the holder is created, and the callback receives no item
     * data.
     */
    init {
        binding.root.setOnClickListener {
            onClick()
        }
    }

    override fun onBind(item: SettingsSummaryEmailUi) {
        super.onBind(item)
        // A summaryEmail of 1 selects the family agenda title. Every other value, such as 0 or 2,
        // selects your agenda title.
        val textSummary = if(item.summaryEmail == 1) {
            R.string.family_agenda_title
        } else {
            R.string.your_agenda_title
        }
        binding.summaryAgenda.setText(textSummary)
    }
}
