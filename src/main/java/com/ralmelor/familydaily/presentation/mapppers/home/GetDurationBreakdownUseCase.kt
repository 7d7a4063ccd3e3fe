/*
 * Formats a millisecond duration as text with days, hours and minutes, each followed by its plural
 * resource. Days and hours appear only when above zero, while the minutes part is always written.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import android.content.Context
import com.ralmelor.familydaily.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetDurationBreakdownUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    operator fun invoke(durationBreakdown: Long): String {

        val days = TimeUnit.MILLISECONDS.toDays(durationBreakdown)
        val diffDays = durationBreakdown - TimeUnit.DAYS.toMillis(days)
        val hrs = TimeUnit.MILLISECONDS.toHours(diffDays)
        val diffHrs = diffDays - TimeUnit.HOURS.toMillis(hrs)
        // Adds roughly one extra minute so the remaining minutes are rounded up
        val compensationWaitForSeconds = 60 * 1000
        // For exactly 1 day, 2 hours and 30 minutes, diffHrs is 1,800,000 ms, its remainder by 60
        // is 0, and adding 60,000 ms gives 31 minutes; a zero duration gives 1 minute.
        val min = TimeUnit.MILLISECONDS.toMinutes(diffHrs + (compensationWaitForSeconds - (diffHrs % 60)))
        val validInTime = TimeUnit.MINUTES.toMillis(min)

        return buildString {
            if(days > 0){
                append("$days ")
                append(context.resources.getQuantityString(R.plurals.days, days.toInt()))
                append(" ")
            }
            if(hrs > 0){
                append("$hrs ")
                append(context.resources.getQuantityString(R.plurals.hours, hrs.toInt()))
                append(" ")
            }
            append("$min ")
            append(context.resources.getQuantityString(R.plurals.minutes, min.toInt()))
        }
    }
}
