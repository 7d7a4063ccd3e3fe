/*
 * Rows match when profile ids are equal, and a matched row is redrawn unless the whole ProfileUi
 * value is equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.ProfileUi

object ProfileUiDiffUtils : DiffUtil.ItemCallback<ProfileUi>() {

    override fun areItemsTheSame(oldItem: ProfileUi, newItem: ProfileUi) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ProfileUi, newItem: ProfileUi) = oldItem == newItem
}
