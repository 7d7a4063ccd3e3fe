/*
 * Two screen states: Lists carries the shopping lists to display, while Empty means there is
 * nothing to show.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListMiniUi

sealed interface ShoppingListRecentlyDeletedUiState {

    data class Lists(val lists : List<ShoppingListMiniUi> = emptyList()) : ShoppingListRecentlyDeletedUiState

    object Empty : ShoppingListRecentlyDeletedUiState
}
