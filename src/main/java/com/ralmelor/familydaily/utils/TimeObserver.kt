/*
 * Produces cold flows of the current time in milliseconds, one at a fixed interval and one aligned
 * to minute boundaries; each emits at once and loops until its collector cancels.
 */
package com.ralmelor.familydaily.utils

import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TimeObserver @Inject constructor() {

    fun every(delay: Long): Flow<Long> = flow {
        while (true) {
            emit(Calendar.getInstance().timeInMillis)
            delay(delay)
        }
    }

    fun everyMinute() =
        flow {
            val calendar = Calendar.getInstance()
            calendar.clear(Calendar.SECOND)
            calendar.clear(Calendar.MILLISECOND)
            while (true) {
                calendar.add(Calendar.MINUTE, 1)
                val now = Calendar.getInstance()
                // If the target boundary has already passed, this waits a full minute instead of
                // using a zero or negative delay.
                val delayToNextMinute =
                    (calendar.timeInMillis - now.timeInMillis).let { if (it <= 0) 60_000L else it }
                emit(now.timeInMillis)
                delay(delayToNextMinute)
            }
        }
}
