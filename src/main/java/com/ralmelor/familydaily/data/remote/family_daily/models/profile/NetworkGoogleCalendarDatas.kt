/*
 * Pairs a nullable Google calendar account with a nullable, mutable forceSynch flag.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.profile

data class NetworkGoogleCalendarDatas(
    var googleAccount: NetworkGoogleCalendarAccount?,
    var forceSynch: Boolean?
)
