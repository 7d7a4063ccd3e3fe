/*
 * Fills one profile row with avatar, name and email, and reports taps on the row through onClick
 * with the bound profile's id.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemProfileBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.ProfileUi

class ProfileViewHolder(
    override val binding: ItemProfileBinding,
    private val onClick: (id: String) -> Unit
) : BaseViewHolder<ItemProfileBinding, ProfileUi>(binding) {

    override fun onBind(item: ProfileUi) {
        super.onBind(item)
        binding.avatar.avatarUi = item.avatarUi
        binding.name.text = item.name
        binding.email.text = item.email
        // A null or empty email view is set to gone, so the row collapses rather than showing a
        // blank line.
        binding.email.visibleIfTrueGoneOtherwise(item.email.isNotNullOrEmpty())
    }

    init {
        binding.root.setOnClickListener { onClick(item.id) }
    }
}
