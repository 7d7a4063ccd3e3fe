/*
 * Plugs profile rows into the shared adapter: it claims ProfileUi items, supplies their layout and
 * diff callback, and builds ProfileViewHolder instances that forward row taps to the given onClick
 * with the profile id.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemProfileBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.ProfileUi
import com.ralmelor.familydaily.ui.model.adapter.Item

class ProfileItemFingerprint(
    private val onClick: (id: String) -> Unit
) : ItemFingerprint<ItemProfileBinding, ProfileUi> {
    override fun getDiffUtil() = ProfileUiDiffUtils
    override fun getLayoutId() = R.layout.item_profile

    override fun isRelativeItem(item: Item) = item is ProfileUi

    /**
     * attachToRoot is false, so the inflated row is not added to parent here.
     */
    override fun getViewHolder(
        layoutInflater: LayoutInflater, parent: ViewGroup
    ): BaseViewHolder<ItemProfileBinding, ProfileUi> = ProfileViewHolder(
        ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false), onClick
    )
}
