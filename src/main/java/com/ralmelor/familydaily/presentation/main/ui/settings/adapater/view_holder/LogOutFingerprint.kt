/*
 * Tells the fingerprint adapter how to show the log-out row. It claims LogOutUi items and inflates
 * the row binding. It wraps the binding in LogOutViewHolder with the given callback and supplies
 * the diff callback and layout id.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingLogOutBinding
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.LogOutUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class LogOutFingerprint(private val onClick: () -> Unit) :
    ItemFingerprint<ItemSettingLogOutBinding, LogOutUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is LogOutUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): LogOutViewHolder {
        // Inflates from the parent's context with attachToParent false, so RecyclerView attaches
        // the view itself.
        val binding = ItemSettingLogOutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LogOutViewHolder(binding, onClick)
    }


    override fun getDiffUtil() = LogOutUiDiffUtil

    override fun getLayoutId() = R.layout.item_setting_log_out
}
