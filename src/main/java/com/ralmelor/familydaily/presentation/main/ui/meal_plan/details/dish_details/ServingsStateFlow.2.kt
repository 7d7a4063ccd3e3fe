package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ServingsStateFlow(private val upstream: Flow<*>) : Flow<Int> {
  /**
   * Each collection starts a fresh collection of the upstream and maps every emitted value to an
   * Int through ServingsStateCollector.
   */
  override suspend fun collect(collector: FlowCollector<Int>) {
    upstream.collect(ServingsStateCollector(collector))
  }
}
