/*
 * Creates a new event through EventGenerator.generateNew, passing the optional start time
 * unchanged; it is null when the caller omits it.
 */
package com.ralmelor.familydaily.domain.use_cases.event

import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.generate.EventGenerator

import javax.inject.Inject

class GenerateNewEventUseCase @Inject constructor(
        private val eventGenerator: EventGenerator)
{
    suspend operator fun invoke(starts: Long? = null): Event = eventGenerator.generateNew(starts)
}
