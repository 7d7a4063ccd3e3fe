/*
 * Turns an upstream Calendar2UiState flow into a flow of formatted date strings, and repeated
 * values are not filtered out.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormattedDateMapFlow(private val upstream: Flow<Calendar2UiState>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(FormattedDateMapCollector(collector))
    }
}
