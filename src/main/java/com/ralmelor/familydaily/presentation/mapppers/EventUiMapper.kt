/*
 * Builds calendar view entries from events like EventToEventInfoMapper, but sets no drawing style
 * and needs no profile list.
 */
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

    override fun transform(data: Event): EventInfo {
        return EventInfo(
            eventTitles = arrayOf(data.title),
            isallday = data.allDay,
            id = Random.nextInt(0, Int.MAX_VALUE),
            accountname = "Default",
            noofdayevent = 0,
            starttime = data.dateStart,
            endtime = data.dateEnd,
            title = data.title,
            timezone = Calendar.getInstance().timeZone.id,
            eventcolor = Color.parseColor(data.color),
            eventId = data.id
        )
    }
}
