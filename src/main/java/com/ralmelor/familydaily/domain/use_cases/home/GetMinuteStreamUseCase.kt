/*
 * Exposes the time observer's once-a-minute stream so screens can refresh time-based content.
 */
package com.ralmelor.familydaily.domain.use_cases.home

import com.ralmelor.familydaily.utils.TimeObserver
import javax.inject.Inject

class GetMinuteStreamUseCase @Inject constructor(
    private val timeObserver: TimeObserver
) {

    operator fun invoke() = timeObserver.everyMinute()
}
