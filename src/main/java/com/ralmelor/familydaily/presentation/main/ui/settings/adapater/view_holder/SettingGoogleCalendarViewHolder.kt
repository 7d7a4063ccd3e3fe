/*
 * Binds a SettingsGoogleCalendarUi to its row: a colour strip, a title, a description showing the
 * last sync time or a syncing notice, an expand icon and a share switch. A full bind redraws every
 * part and sets the click listener. A partial bind, driven by a Bundle payload, redraws only the
 * parts tied to the checked state. In view mode the description, expand icon and switch are hidden
 * and no listeners are set. Otherwise the switch shows while sharing is off, and the description
 * and expand icon show while it is on.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.crazylegend.view.setTextSizeRes
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingGoogleCalendarBinding
import com.ralmelor.familydaily.ext.setCustomChecked
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.SettingsGoogleCalendarUi
import com.ralmelor.familydaily.utils.time.format

class SettingGoogleCalendarViewHolder(
    binding: ItemSettingGoogleCalendarBinding,
    private val onClick: ((String) -> Unit)? = null,
    private val onChecked: ((String, Boolean) -> Unit)? = null
) : BaseViewHolder<ItemSettingGoogleCalendarBinding, SettingsGoogleCalendarUi>(binding) {

    override fun onBind(item: SettingsGoogleCalendarUi) {
        super.onBind(item)
        renderColor()
        renderTitle()
        renderDescription()
        renderShareEnable()
        renderExpand()
        renderShareEnable()
        initClickListener()
    }

    /**
     * An empty payload list means a full rebind. Otherwise only the first payload is read, and if
     * it is not a Bundle nothing is redrawn.
     */
    override fun onBind(item: SettingsGoogleCalendarUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        if (payloads.isEmpty()) {
            onBind(item)
        } else {
            val bundle = payloads.first() as? Bundle ?: return
            // A change of checked state flips shareEnable, which decides the visibility of the
            // switch, the expand icon and the description together.
            if (bundle.containsKey("key_setting_google_calendar_payloads_is_checked")) {
                renderShareEnable()
                renderExpand()
                renderDescription()
            }
            if (bundle.containsKey("key_setting_google_calendar_payloads_is_checked")) {
                renderDescription()
            }
        }
    }

    private fun renderColor() {
        // Color.parseColor throws IllegalArgumentException when item.color is not a colour string
        // it recognises.
        binding.color.setBackgroundColor(Color.parseColor(item.color))
    }

    private fun renderTitle() {
        binding.title.setText(item.title)
    }

    private fun renderDescription() {
        binding.description.apply {
            visibleIfTrueGoneOtherwise(!item.isViewMode && item.shareEnable)
            // When sharing is off the text is cleared, so a recycled view shows no sync time left
            // over from another calendar.
            if (item.shareEnable) {
                // A last sync date of 0 means the calendar is still syncing
                if (item.lastServerSyncDate == null || item.lastServerSyncDate != 0L) {
                    text =
                        resources.getString(
                            R.string.google_account_calendars_settings_last_sync,
                            item.lastServerSyncDate?.format("d MMM, hh:mm a")
                        )
                    setTextColor(ContextCompat.getColor(context, R.color.tertiary_black))
                    setTextSizeRes(R.dimen.google_calendar_description_last_sync)
                } else {
                    setText(R.string.google_account_calendars_settings_syncing)
                    setTextColor(ContextCompat.getColor(context, R.color.system_error))
                    setTextSizeRes(R.dimen.google_calendar_description_syncing)
                }
            } else {
                text = null
            }
        }
    }

    private fun renderExpand() {
        binding.expand.visibleIfTrueGoneOtherwise(!item.isViewMode && item.shareEnable)
    }

    private fun renderShareEnable() {
        binding.shareEnable.apply {
            visibleIfTrueGoneOtherwise(!item.isViewMode && !item.shareEnable)
            if (!item.isViewMode) {
                // Each bind passes a new listener, and that listener reads item when it fires. The
                // reported id is therefore the id of the calendar bound at that moment.
                setCustomChecked(item.shareEnable) { _, isChecked ->
                    onChecked?.invoke(item.id, isChecked)
                }
            }
        }
    }

    private fun initClickListener() {
        // Container taps are forwarded only outside view mode, and they pass the calendar id.
        if (!item.isViewMode) {
            binding.container.setOnClickListener {
                onClick?.invoke(item.id)
            }
        }
    }
}
