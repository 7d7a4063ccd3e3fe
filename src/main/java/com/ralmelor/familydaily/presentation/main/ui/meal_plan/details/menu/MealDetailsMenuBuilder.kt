/*
 * Collects an optional click callback and passes it to a fresh menu fragment on build; a later
 * onMenuClick call replaces the earlier one, and if it is never called the fragment gets null.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.menu

import com.ralmelor.familydaily.ui.model.MenuItemUi

class MealDetailsMenuBuilder {
    private var onMenuClickAction: ((MenuItemUi) -> Unit)? = null


    fun onMenuClick(action: (MenuItemUi) -> Unit) {
        onMenuClickAction = action
    }

    fun build(): MealDetailsMenuBottomSheetDialogFragment = MealDetailsMenuBottomSheetDialogFragment().apply {
        setMenuClick(onMenuClickAction)
    }
}
