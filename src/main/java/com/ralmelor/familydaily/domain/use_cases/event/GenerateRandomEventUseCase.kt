/*
 * Returns whatever EventGenerator.generateRandom builds; this use case adds no logic of its own
 * around that call.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.generate.EventGenerator

import javax.inject.Inject

class GenerateRandomEventUseCase @Inject constructor(
        private val eventGenerator: EventGenerator)
{
    suspend operator fun invoke(): Event = eventGenerator.generateRandom()
}
