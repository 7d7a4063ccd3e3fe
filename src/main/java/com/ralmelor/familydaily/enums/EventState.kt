/*
 * Maps the stored participation number of a person in an event to a constant; NONE means not
 * taking part.
 */
package com.ralmelor.familydaily.enums

/**
 * Whether a person takes part in an event. number is what the database and the server keep.
 */
enum class EventState(val number: Int) {
    NONE(0),
    REQUIRED(1),
    OPTIONAL(2);

    val isNotNone: Boolean
        get() = this != NONE

    companion object {
        /**
         * An unknown number gives NONE.
         */
        fun toEventState(number: Int): EventState {
            // For example 2 gives OPTIONAL and 5 gives NONE.
            return entries.firstOrNull { it.number == number } ?: NONE
        }
    }
}
