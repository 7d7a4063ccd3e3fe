/*
 * Connects SettingsSummaryEmailUi items to a row layout. Items of that type are matched, get a
 * SettingSummaryEmailViewHolder built over ItemSettingSummaryAgendaBinding, and are diffed with
 * SettingsSummaryEmailUiDiffUtils. The no-argument onClick given to the constructor is shared by
 * every holder this class creates, so a tap on any such row runs the same action.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingSummaryAgendaBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingsSummaryEmailUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingSummaryAgendaFingerprint(
    private val onClick: () -> Unit
) : ItemFingerprint<ItemSettingSummaryAgendaBinding, SettingsSummaryEmailUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingsSummaryEmailUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingSummaryAgendaBinding, SettingsSummaryEmailUi> {
        // The row is inflated detached (attachToRoot false), so the RecyclerView attaches it.
        return SettingSummaryEmailViewHolder(
            ItemSettingSummaryAgendaBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun getDiffUtil(): SettingsSummaryEmailUiDiffUtils {
        return SettingsSummaryEmailUiDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_setting_summary_agenda
    }
}
