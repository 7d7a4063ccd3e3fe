/*
 * Maps ResetCustomizationUi items to their row. It claims those items for the fingerprint adapter
 * and inflates the binding. It hands the binding, with the click callback, to
 * ResetCustomizationViewHolder, and supplies the layout id and the diff callback the adapter uses.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemSettingResetCustomizationBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.ResetCustomizationUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class ResetCustomizationFingerprint(private val onClick: () -> Unit) :
    ItemFingerprint<ItemSettingResetCustomizationBinding, ResetCustomizationUi> {

    override fun isRelativeItem(item: Item): Boolean {
        return item is ResetCustomizationUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemSettingResetCustomizationBinding, ResetCustomizationUi> {
        // Uses the parent's context with attachToParent false, leaving attachment to RecyclerView.
        val binding = ItemSettingResetCustomizationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ResetCustomizationViewHolder(binding, onClick)
    }


    /**
     * This callback treats every pair as equal, so a newly submitted item never triggers a rebind
     * of this row.
     */
    override fun getDiffUtil() = ResetCustomizationUiDiffUtil

    override fun getLayoutId() = R.layout.item_setting_reset_customization
}
