/*
 * Cold flow of titles: each collect subscribes to upstream through a TitleStateCollector, so every
 * upstream state yields one title, repeated titles included.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class TitleStateFlow(private val upstream: Flow<Any>) : Flow<String> {
  override suspend fun collect(collector: FlowCollector<String>) {
    upstream.collect(TitleStateCollector(collector))
  }
}
