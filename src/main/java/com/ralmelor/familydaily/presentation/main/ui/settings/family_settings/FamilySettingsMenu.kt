/*
 * Defines the family settings bottom-sheet menu and a Fragment extension that opens it. The
 * extension registers the click callback before showing the sheet on the activity's fragment
 * manager. The menu's single item carries the deactivate action id, and the caller matches on that
 * id to react.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.family_settings

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.MenuBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.model.MenuItemUi

fun Fragment.showFamilySettingsMenu(onMenuItemClick: (MenuItemUi) -> Unit) {
    FamilySettingsMenu().run {
        setMenuClick(onMenuItemClick)
        show(this@showFamilySettingsMenu.requireActivity().supportFragmentManager, TAG)
    }
}

class FamilySettingsMenu : MenuBottomSheetDialogFragment() {
    override fun getMenuItems(): List<MenuItemUi> {
        return listOf(
            MenuItemUi(R.id.deactivate_family_account_action, title = R.string.family_settings_menu_deactivate_family_account),
        )
    }
}
