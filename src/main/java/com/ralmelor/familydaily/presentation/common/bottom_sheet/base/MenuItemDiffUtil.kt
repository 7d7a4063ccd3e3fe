/*
 * Tells the list differ that two rows are the same item when their ids match, and unchanged only
 * when title and icon are the identical objects.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.MenuItemUi

object MenuItemDiffUtil : DiffUtil.ItemCallback<MenuItemUi>() {
    override fun areItemsTheSame(oldItem: MenuItemUi, newItem: MenuItemUi): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: MenuItemUi, newItem: MenuItemUi): Boolean {
        return oldItem.title === newItem.title && oldItem.icon === newItem.icon
    }

}
