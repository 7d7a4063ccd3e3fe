/*
 * Forwards the value of timeInUtc() to UpdateCalendarDateUseCase as the new calendar date.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.ext.timeInUtc
import javax.inject.Inject

class SetTodayCalendarDateUseCase @Inject constructor(
    private val updateCalendarDateUseCase: UpdateCalendarDateUseCase
) {

    operator fun invoke() {
        updateCalendarDateUseCase(timeInUtc())
    }
}
