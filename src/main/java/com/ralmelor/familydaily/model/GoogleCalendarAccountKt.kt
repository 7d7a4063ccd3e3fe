/*
 * Converts a GoogleCalendarAccount into its database entity and its network model, copying the
 * name and auth code and converting each nested calendar settings entry with its own converter.
 */
@file:JvmName("GoogleCalendarAccountKt")

package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.data.local.db.entities.profile.GoogleCalendarAccountEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.profile.NetworkGoogleCalendarAccount

   fun GoogleCalendarAccount.toEntity(): GoogleCalendarAccountEntity{
   return  GoogleCalendarAccountEntity(
        accountName = this.accountName,
       serverAuthCode = this.serverAuthCode,
       listCalendars= this.listCalendars?.map { it.toEntity() }
    )
}


fun GoogleCalendarAccount.toNetwork(): NetworkGoogleCalendarAccount{
    return  NetworkGoogleCalendarAccount(
        accountName = this.accountName,
        serverAuthCode = this.serverAuthCode,
        listCalendars= this.listCalendars?.map { it.toNetwork() }
    )
}
