/*
 * Pairs an optional Google calendar account with a nullable forceSynch flag.
 */
package com.ralmelor.familydaily.model

data class GoogleCalendarDatas(
    var googleAccount: GoogleCalendarAccount?,
    var forceSynch: Boolean?
)
