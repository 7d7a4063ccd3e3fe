/*
 * Wraps the collector of the delete flag: each true reaches it again, even when repeated, while a
 * false gives it nothing to handle.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.FlowCollector

/**
 * Only true is forwarded, so the delete question is asked only when it is raised.
 */
class ShowDeleteFilterCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
