/*
 * Supplies the customize-catalog navigation action as argument-free NavDirections, and the private
 * constructor leaves the companion function as the only entry point.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

class ShoppingListSettingsFragmentDirections private constructor() {
  companion object {
    fun actionShoppingListSettingsToCustomizeCatalog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shopping_list_settings_to_customize_catalog)
  }
}
