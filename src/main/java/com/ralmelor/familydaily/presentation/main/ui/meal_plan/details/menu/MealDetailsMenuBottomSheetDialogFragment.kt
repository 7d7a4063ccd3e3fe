/*
 * Defines a bottom-sheet menu with one delete-meal entry; a tapped item goes to the base class's
 * stored click callback, then the sheet closes.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.menu

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.MenuBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.model.MenuItemUi

class MealDetailsMenuBottomSheetDialogFragment : MenuBottomSheetDialogFragment() {

    override fun getMenuItems(): List<MenuItemUi> =
        listOf(
            MenuItemUi(
                id = R.id.delete_meal,
                icon = R.drawable.ic_delete_22,
                title = R.string.meal_details_menu_delete_meal
            )
        )

    override fun onMenuItemClick(menuItemUi: MenuItemUi) {
        getMenuClick()?.invoke(menuItemUi)
        // Runs after the callback, so the sheet closes even when no callback was set.
        dismiss()
    }
}
