/*
 * Diffs calendar-sync setting rows by id and by full equality. When an item's contents change, it
 * builds a Bundle payload, so a holder that reads the payload can update the row in place instead
 * of fully rebinding it.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.SettingsGoogleCalendarUi

object SettingGoogleCalendarDiffUtils :
    DiffUtil.ItemCallback<SettingsGoogleCalendarUi>() {

    const val KEY_SETTING_GOOGLE_CALENDAR_PAYLOADS_SHARE_ENABLE =
        "key_setting_google_calendar_payloads_is_checked"

    const val KEY_SETTING_GOOGLE_CALENDAR_PAYLOADS_LAST_SERVER_SYNC_DATE =
        "key_setting_google_calendar_payloads_is_checked"

    /**
     * Rows match by id, so a changed id is treated as a remove plus an insert, not an update.
     */
    override fun areItemsTheSame(
        oldItem: SettingsGoogleCalendarUi,
        newItem: SettingsGoogleCalendarUi
    ): Boolean {
        return oldItem.id == newItem.id
    }


    override fun areContentsTheSame(
        oldItem: SettingsGoogleCalendarUi,
        newItem: SettingsGoogleCalendarUi
    ): Boolean {
        return oldItem == newItem
    }

    /**
     * Runs only after areContentsTheSame has returned false. Each tracked field that differs adds
     * an entry to the Bundle.
     */
    override fun getChangePayload(
        oldItem: SettingsGoogleCalendarUi,
        newItem: SettingsGoogleCalendarUi
    ): Any? {
        val bundle = Bundle()

        if (oldItem.shareEnable != newItem.shareEnable) {
            bundle.putBoolean(
                KEY_SETTING_GOOGLE_CALENDAR_PAYLOADS_SHARE_ENABLE,
                newItem.shareEnable
            )
        }
        if (oldItem.lastServerSyncDate != newItem.lastServerSyncDate) {
            bundle.putBoolean(
                KEY_SETTING_GOOGLE_CALENDAR_PAYLOADS_SHARE_ENABLE,
                newItem.shareEnable
            )
        }
        // If only untracked properties changed, the Bundle is empty and the base callback's null
        // is returned. RecyclerView then does a full rebind without a payload.
        return if (bundle.isEmpty) super.getChangePayload(
            oldItem,
            newItem
        ) else bundle
    }

}
