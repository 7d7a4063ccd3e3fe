/*
 * Maps each ListDetailsUiState from upstream to its title, emitting one String per state.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TitleFlow(private val upstream: Flow<ListDetailsUiState>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(object : FlowCollector<ListDetailsUiState> {
            override suspend fun emit(value: ListDetailsUiState) {
                // A null title becomes an empty string, so downstream always receives a non-null
                // value, and repeated titles are not merged.
                collector.emit(value.title.orEmpty())
            }
        })
    }
}
