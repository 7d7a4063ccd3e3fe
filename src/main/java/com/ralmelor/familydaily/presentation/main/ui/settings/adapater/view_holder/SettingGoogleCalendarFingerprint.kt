/*
 * Provides the adapter with what it needs to show SettingsGoogleCalendarUi rows: a type test that
 * claims those items, a factory that inflates the row and builds its view holder, the diff
 * callback and the layout id. The two optional callbacks given to the constructor are passed
 * unchanged to each holder it creates.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingGoogleCalendarBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.SettingsGoogleCalendarUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class SettingGoogleCalendarFingerprint(
    private val onClick: ((String) -> Unit)? = null,
    private val onChecked: ((String, Boolean) -> Unit)? = null
) : ItemFingerprint<ItemSettingGoogleCalendarBinding, SettingsGoogleCalendarUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is SettingsGoogleCalendarUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingGoogleCalendarBinding, SettingsGoogleCalendarUi> {
        // The view is inflated without attaching to the parent, because RecyclerView adds row
        // views to the list itself.
        val binding = ItemSettingGoogleCalendarBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SettingGoogleCalendarViewHolder(binding, onClick, onChecked)
    }

    override fun getDiffUtil(): SettingGoogleCalendarDiffUtils {
        return SettingGoogleCalendarDiffUtils
    }

    override fun getLayoutId(): Int {
        return R.layout.item_setting_google_calendar
    }
}
