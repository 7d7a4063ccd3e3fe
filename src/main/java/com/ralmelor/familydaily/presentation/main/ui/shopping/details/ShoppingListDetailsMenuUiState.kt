/*
 * Immutable menu snapshot of sort type, completion and archive flags and an optional date; being a
 * data class, instances with equal fields compare equal.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.main.ui.shopping.ShoppingSortType

data class ShoppingListDetailsMenuUiState(
    val shoppingSortType: ShoppingSortType,
    val isAllItemsCompeted: Boolean,
    val archived: Boolean,
    val date: Long?
)
