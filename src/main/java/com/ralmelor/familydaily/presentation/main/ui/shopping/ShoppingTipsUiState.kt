/*
 * Whether the shopping screen shows its All tab tips or none.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping

sealed interface ShoppingTipsUiState {
    object Gone : ShoppingTipsUiState
    object All : ShoppingTipsUiState
}
