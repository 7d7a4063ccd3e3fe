/*
 * Four ways an event can be drawn; EventInfo defaults to FILLED.
 */
package com.ralmelor.familydaily.calendar.google_calendar

enum class EventStyle {
    FILLED,
    DIAGONAL_LINES,
    TEXT_STRIPED,
    BORDER;
}
