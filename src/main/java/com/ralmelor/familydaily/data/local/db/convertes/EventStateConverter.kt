/*
 * Stores EventState as its number Int and rebuilds it through EventState.toEventState; null passes
 * through unchanged both ways.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.EventState

object EventStateConverter {

    @TypeConverter
    fun fromInt(value: Int?): EventState? {
        return value?.let { EventState.toEventState(it) }
    }

    @TypeConverter
    fun fromEventState(eventState: EventState?): Int? {
        return eventState?.number
    }
}
