/*
 * Flow that collects the source Boolean flow again on each collection, passing every value through
 * an UnsavedChangesStateMapCollector that wraps the downstream collector.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnsavedChangesStateMapFlow(private val source: Flow<Boolean>) : Flow<Boolean> { override suspend fun collect(collector: FlowCollector<Boolean>) { source.collect(UnsavedChangesStateMapCollector(collector)) } }
