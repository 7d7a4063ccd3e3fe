package com.ralmelor.familydaily.ext

import com.ralmelor.familydaily.calendar.google_calendar.EventStyle
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState

fun EventResponse.isNone() = this == EventResponse.NONE

fun EventResponse.isNotDecline() = this != EventResponse.DECLINE

/**
 * How an event is drawn for one response, as the calendar views draw it: unanswered as an outline,
 * declined struck through, accepted and maybe filled.
 */
val EventResponse.eventStyle: EventStyle
    get() = when (this) {
        EventResponse.NONE -> EventStyle.BORDER
        EventResponse.DECLINE -> EventStyle.TEXT_STRIPED
        else -> EventStyle.FILLED
    }

val EventState.isRequired: Boolean
    get() = this == EventState.REQUIRED

val EventState.isOptional: Boolean
    get() = this == EventState.OPTIONAL
