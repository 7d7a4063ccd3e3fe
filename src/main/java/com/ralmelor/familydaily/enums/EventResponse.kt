/*
 * Maps the stored answer number of an invitee to a constant, with yes/no checks for each answer
 * and an optional icon; NONE stands for no answer.
 */
package com.ralmelor.familydaily.enums

import com.ralmelor.familydaily.R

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

    /**
     * The drawable shown beside a person's answer; no answer has none.
     */
    val icon: Int?
        get() = when (this) {
            NONE -> null
            ACCEPT -> R.drawable.ic_accept
            DECLINE -> R.drawable.ic_decline
            MAYBE -> R.drawable.ic_maybe
        }

    companion object {
        /**
         * An unknown number gives NONE.
         */
        fun toEventResponse(number: Int): EventResponse {
            // For example 3 gives MAYBE and 7 gives NONE, so a stored number no constant has reads
            // as no answer.
            return entries.firstOrNull { it.number == number } ?: NONE
        }
    }
}
