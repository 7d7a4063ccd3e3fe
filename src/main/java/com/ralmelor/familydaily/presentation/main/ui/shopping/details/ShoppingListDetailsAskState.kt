/*
 * Sealed set of three ask states; only Resume carries a date, and that date may be null.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

sealed class ShoppingListDetailsAskState {
    data class Resume(val date: Long?) : ShoppingListDetailsAskState()

    object CheckAndComplete : ShoppingListDetailsAskState()

    object None : ShoppingListDetailsAskState()
}
