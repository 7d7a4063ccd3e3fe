package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each UI state observed by [ShoppingDetailsFragment] to its info message.
 */
class InfoMessageMapCollector<T : Any>(
    private val unsafeFlow: FlowCollector<InfoMessage?>
) : FlowCollector<ShoppingListDetailsUiState> {

    /**
     * Every state emits its info message, null included, so consecutive states may repeat the same
     * value downstream.
     */
    override suspend fun emit(value: ShoppingListDetailsUiState) {
        return unsafeFlow.emit(value.infoMessage)
    }
}
