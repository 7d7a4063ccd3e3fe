package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each UI state observed by [ShoppingDetailsFragment] to its error message.
 */
class ErrorMessageMapCollector<T : Any>(
    private val unsafeFlow: FlowCollector<ErrorMessage?>
) : FlowCollector<ShoppingListDetailsUiState> {

    /**
     * Every state emits its error message, null included, so consecutive states may repeat the
     * same value downstream.
     */
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        return unsafeFlow.emit(value.errorMessage)
    }
}
