/*
 * Tells the list differ how color rows match and change; rows with equal hex codes are one item,
 * and a flip of the edit flag travels as a Bundle payload.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.CustomColorUi

object CustomColorUiDiffUtil : DiffUtil.ItemCallback<CustomColorUi>() {

    const val KEY_CUSTOM_COLOR_PAYLOADS_IS_EDIT_MODE =
        "key_custom_color_payloads_is_edit_mode"

    override fun areItemsTheSame(oldItem: CustomColorUi, newItem: CustomColorUi): Boolean {
        return oldItem.hex == newItem.hex
    }

    override fun areContentsTheSame(oldItem: CustomColorUi, newItem: CustomColorUi): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: CustomColorUi, newItem: CustomColorUi): Any? {
        // For example, the same hex with isEditing going from false to true yields a Bundle
        // holding true; with equal flags the base callback decides.
        val payloads = if (oldItem.isEditing != newItem.isEditing) {
            bundleOf(KEY_CUSTOM_COLOR_PAYLOADS_IS_EDIT_MODE to newItem.isEditing)
        } else {
            null
        }
        return payloads ?: super.getChangePayload(oldItem, newItem)
    }
}
