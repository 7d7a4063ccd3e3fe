/*
 * Stores EventResponse as its number Int and rebuilds it through EventResponse.toEventResponse;
 * null maps to null in both directions.
 */
package com.ralmelor.familydaily.data.local.db.convertes

import androidx.room.TypeConverter
import com.ralmelor.familydaily.enums.EventResponse

object EventResponseConverter {

    @TypeConverter
    fun fromInt(value: Int?): EventResponse? {
        return value?.let { EventResponse.toEventResponse(it) }
    }

    @TypeConverter
    fun fromEventResponse(eventResponse: EventResponse?): Int? {
        return eventResponse?.number
    }
}
