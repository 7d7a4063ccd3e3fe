/*
 * Holds calendar sharing options and the linked Google calendar accounts.
 */
package com.ralmelor.familydaily.model

data class CalendarSettings(
    var shareEnable: Boolean?,
    var calendarSharingKey: String?,
    var calendarSharingType: Int?,
    var listGoogleAccount: MutableList<GoogleCalendarAccount>?
){
    /**
     * A null account list counts the same as an empty one.
     */
    fun hasGoogleAccount(): Boolean{
        return listGoogleAccount?.isNotEmpty() ?: false
    }
}
