/*
 * Restartable flow: each launch() makes resultFlow cancel the running invoke() flow and collect a
 * fresh one.
 */
package com.ralmelor.familydaily.domain.use_cases.base

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

abstract class FlowUseCase<out T> {
    private val _trigger = MutableStateFlow(true)

    val resultFlow = _trigger.flatMapLatest { invoke() }

    suspend fun launch() {
        // The value is flipped because StateFlow ignores equal emissions.
        _trigger.emit(!_trigger.value)
    }

    protected abstract operator fun invoke(): Flow<T>
}
