package com.ralmelor.familydaily.presentation.mapppers

import android.graphics.Color
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Event
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

class EventUiMapper @Inject constructor() :
    Mapper<Event, EventInfo> {

    /**
     * Unlike EventToEventInfoMapper, this sets no event style, and it builds a random request code
     * on each call.
     */
    override fun transform(data: Event): EventInfo {
        return EventInfo(
            originalTitle = arrayOf(data.title),
            allDay = data.allDay,
            requestCode = Random.nextInt(0, Int.MAX_VALUE),
            calendarType = "Default",
            calendarId = 0,
            startTime = data.dateStart,
            endTime = data.dateEnd,
            title = data.title,
            timeZone = Calendar.getInstance().timeZone.id,
            color = Color.parseColor(data.color),
            sourceId = data.id
        )
    }
}
