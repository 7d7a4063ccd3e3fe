/*
 * Builds a calendar EventInfo from a single dated list item so it can be shown as an event. It
 * copies the item's title and id and fills the remaining fields with fixed values and the app's
 * pink_2 color.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.calendar.google_calendar.EventStyle
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListItem
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlin.random.Random

class ListItemToEventInfoMapper @Inject constructor(
    @ApplicationContext private val context: Context
) : Mapper<ListItem, EventInfo> {
    /**
     * Throws a NullPointerException when the item's date is null, because both start and end use
     * date!!. The id is drawn at random from [0, Int.MAX_VALUE), so mapping the same item twice
     * gives different ids. listItemId is what links the event back to its item.
     */
    override fun transform(data: ListItem) = data.run {
        // Every event lasts thirty minutes from the item's date and uses the device's current time
        // zone ID.
        EventInfo(
            eventTitles = arrayOf(data.title),
            isallday = false,
            id = Random.nextInt(0, Int.MAX_VALUE),
            accountname = "Default",
            noofdayevent = 0,
            starttime = this.date!!,
            endtime = this.date!! + EventDuration.MINUTES_30.millis,
            title = this.title,
            timezone = Calendar.getInstance().timeZone.id,
            eventStyle = EventStyle.FILLED,
            eventcolor = context.getColor(R.color.pink_2),
            listItemId = this.id,
        )
    }
}
