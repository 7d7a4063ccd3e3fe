/*
 * Gives the shopping screen a navigation action, with no arguments, to its recently deleted lists.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R

/**
 * The constructor is private, so only the companion function is used.
 */
class ShoppingFragmentDirections private constructor() {
  companion object {
    fun actionNavigationShoppingToNavigationShoppingRecentlyDeleted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_shopping_to_navigation_shopping_recently_deleted)
  }
}
