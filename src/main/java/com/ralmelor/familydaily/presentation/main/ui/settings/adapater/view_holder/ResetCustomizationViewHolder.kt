/*
 * Wires a click on the whole row to the callback once, at construction. Nothing is bound per item,
 * so a reused holder keeps the same listener and callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.adapater.view_holder

import com.ralmelor.familydaily.databinding.ItemSettingResetCustomizationBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.ResetCustomizationUi

class ResetCustomizationViewHolder(
    override val binding: ItemSettingResetCustomizationBinding,
    private val onClick: () -> Unit
) : BaseViewHolder<ItemSettingResetCustomizationBinding, ResetCustomizationUi>(
    binding = binding
) {

    init {
        binding.apply {
            root.setOnClickListener {
                onClick()
            }
        }
    }


}
