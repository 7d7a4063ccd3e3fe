/*
 * Builds a calendar event from a shopping entry. The entry's date becomes the start, and the end
 * is that date plus EventDuration.MINUTES_30.millis. The event carries the entry's title, its id
 * as shoppingId, the device's default time zone ID and a color resource read through the
 * application context.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Shopping
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

class ShoppingToEventInfoMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<Shopping, EventInfo> {

    override fun transform(data: Shopping): EventInfo {
        // A null date throws NullPointerException here. The numeric id is random on each call, so
        // mapping the same entry twice gives different ids.
        return EventInfo(
            arrayOf(data.title),
            false,
            Random.nextInt(0, Int.MAX_VALUE),
            "Default",
            0,
            data.date!!,
            data.date!! + EventDuration.MINUTES_30.millis,
            title = data.title,
            timezone = Calendar.getInstance().timeZone.id,
            eventcolor = context.getColor(R.color.pink_2),
            shoppingId = data.id
        )
    }

}
