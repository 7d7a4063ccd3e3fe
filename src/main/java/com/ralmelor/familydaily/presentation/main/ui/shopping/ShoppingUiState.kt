/*
 * Shopping screen content: nothing to show, or mapped lists plus a one-shot scroll-to-top request.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

import com.ralmelor.familydaily.ui.model.shopping.ShoppingListMiniUi

sealed interface ShoppingUiState {
    object Empty : ShoppingUiState
    data class Lists(
        val lists: List<ShoppingListMiniUi> = listOf(),
        val smoothScrollToTop: Boolean = false,
    ) : ShoppingUiState
}
