/*
 * Wraps a flow of nullable save states so that collectors see only the non-null ones. Each collect
 * call filters through its own SaveEventStateMapNotNullCollector.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveEventStateMapNotNullFlow(private val upstream: Flow<SaveEventState?>) :
    Flow<SaveEventState> {
    override suspend fun collect(collector: FlowCollector<SaveEventState>) {
        upstream.collect(SaveEventStateMapNotNullCollector(collector))
    }
}
