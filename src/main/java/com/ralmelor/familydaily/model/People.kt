/*
 * Holds one person's state and response for an event, plus per-date overrides in a map keyed by
 * date strings. Reads resolve a date against these overrides. The two add methods write
 * single-date or from-date-on keys into the same map, creating it on first use.
 */
package com.ralmelor.familydaily.model

import com.crazylegend.string.removeFirstChar
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.utils.DateUtils

data class People(
    val id: String,
    var state: EventState?,
    var response: EventResponse?,
    var exResponse: HashMap<String, EventResponse>?
) {
    // Keys starting with "#" apply from that date on; plain keys apply to that single date only.
    fun getResponseForDate(date: Long): EventResponse {
        // A missing map or a zero date skips the overrides and returns the base response, or NONE
        // when that is null.
        if (exResponse == null || date == 0L)
            return response ?: EventResponse.NONE
        val technicalDate = DateUtils.getTechnicalDate(date)
        var resultDate = 0
        var result = response ?: EventResponse.NONE
        exResponse?.forEach {
            if (it.key.startsWith("#")) {
                val resDate = it.key.removeFirstChar().toInt()
                // Keeps the latest from-date key not after the date: with "#3" and "#5", date 6
                // resolves to the "#5" value.
                if (resDate <= technicalDate && resDate > resultDate) {
                    resultDate = resDate
                    result = it.value
                }
            } else if (it.key.toIntOrNull() == technicalDate)
                return it.value
        }
        return if (resultDate > 0)
            result
        else
            response ?: EventResponse.NONE
    }

    fun addUniqueExResponseForDate(date: Int, response: EventResponse) {
        if (exResponse == null)
            exResponse = HashMap()
        exResponse?.put(date.toString(), response)
    }

    // Drops every later override, since the new response applies from this date on.
    fun addMultipleExResponseForDate(date: Int, response: EventResponse) {
        if (exResponse == null)
            exResponse = HashMap()
        exResponse?.put("#$date", response)
        // Filters a copy, since removing keys from the map while iterating over it would fail.
        val results = HashMap<String, EventResponse>(exResponse ?: hashMapOf())
        exResponse?.forEach {
            if (it.key.startsWith("#")) {
                if ((it.key.removeFirstChar().toIntOrNull() ?: 0) > date)
                    results.remove(it.key)
            } else {
                // A from-date key on the same date is kept, but a single-date key on that date is
                // also dropped, so the new response takes over that day.
                if ((it.key.toIntOrNull() ?: 0) >= date)
                    results.remove(it.key)
            }
        }
        exResponse = results
    }
}
