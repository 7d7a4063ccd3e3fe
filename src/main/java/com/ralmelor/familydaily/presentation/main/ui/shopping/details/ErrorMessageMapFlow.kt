/*
 * Projects a stream of details UI states onto their error messages. Collecting it collects the
 * source through ErrorMessageMapCollector, which emits each state's errorMessage.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Error messages of the UI state observed by [ShoppingDetailsFragment].
 */
class ErrorMessageMapFlow(
    private val source: Flow<ShoppingListDetailsUiState>
) : Flow<ErrorMessage?> {

    override suspend fun collect(collector: FlowCollector<ErrorMessage?>) {
        // Nulls and repeated equal messages are forwarded too, because nothing filters them.
        source.collect(ErrorMessageMapCollector<Any>(collector))
    }
}
