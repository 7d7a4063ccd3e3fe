/*
 * Mutable holder for one calendar entry's fields; every property has a default, so an instance can
 * be built empty and filled in later.
 */
package com.ralmelor.familydaily.calendar.google_calendar

data class EventInfo(
    var eventTitles: Array<String> = arrayOf(),
    var isallday: Boolean = false,
    var id: Int = 0,
    var accountname: String? = null,
    var noofdayevent: Int = 0,
    var starttime: Long = 0,
    var endtime: Long = 0,
    var nextnode: EventInfo? = null,
    var icon: Int? = null,
    var title: String? = null,
    var timezone: String? = null,
    var eventcolor: Int = 0,
    var isalreadyset: Boolean = false,
    var listId: String? = null,
    var shoppingId: String? = null,
    var mealId:String? = null,
    var eventId: String? = null,
    var listItemId: String? = null,
    var eventStyle: EventStyle = EventStyle.FILLED,
)
