/*
 * Projects a stream of details UI states onto their info messages. Collecting it collects the
 * source through InfoMessageMapCollector, which emits each state's infoMessage.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Info messages of the UI state observed by [ShoppingDetailsFragment].
 */
class InfoMessageMapFlow(
    private val source: Flow<ShoppingListDetailsUiState>
) : Flow<InfoMessage?> {

    override suspend fun collect(collector: FlowCollector<InfoMessage?>) {
        // Nulls and repeated equal messages pass through without filtering.
        source.collect(InfoMessageMapCollector<Any>(collector))
    }
}
