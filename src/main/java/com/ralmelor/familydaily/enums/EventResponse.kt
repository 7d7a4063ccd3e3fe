package com.ralmelor.familydaily.enums

/**
 * An invitee's answer to an event. number is what the database and the server keep.
 */
enum class EventResponse(val number: Int) {
    NONE(0),
    ACCEPT(1),
    DECLINE(2),
    MAYBE(3);

    val isNotNone: Boolean
        get() = this != NONE

    val isAccepted: Boolean
        get() = this == ACCEPT

    val isMaybe: Boolean
        get() = this == MAYBE

    val isDecline: Boolean
        get() = this == DECLINE

    companion object {
        /**
         * An unknown number gives NONE.
         */
        fun toEventResponse(number: Int): EventResponse {
            return entries.firstOrNull { it.number == number } ?: NONE
        }
    }
}
