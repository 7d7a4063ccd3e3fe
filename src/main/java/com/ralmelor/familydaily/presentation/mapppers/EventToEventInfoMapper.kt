/*
 * Builds calendar view entries from events, with the drawing style chosen by EventStyleHelper
 * against the profile ids held in calendarProfileIds.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.graphics.Color
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Event
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

class EventToEventInfoMapper @Inject constructor(private val eventStyleHelper: EventStyleHelper) :
    Mapper<Event, EventInfo> {

    /**
     * Must be set before transform is called; while empty, the active profile never matches, so
     * the style always comes from all attendees' combined responses.
     */
    var calendarProfileIds: List<String> = ArrayList()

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
            eventStyle = eventStyleHelper.getEventStyle(data, calendarProfileIds),
            eventId = data.id
        )
    }

}
