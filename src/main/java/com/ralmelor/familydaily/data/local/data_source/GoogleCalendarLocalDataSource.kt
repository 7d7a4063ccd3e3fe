/*
 * Stores Google calendars locally and exposes them as a one-shot list or as a stream. Saving swaps
 * the whole stored set for the new one.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.GoogleCalendarDao
import com.ralmelor.familydaily.data.local.db.entities.GoogleCalendarEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GoogleCalendarLocalDataSource @Inject constructor(
    private val googleCalendarDao: GoogleCalendarDao) {

    val googleCalendarsStream: Flow<List<GoogleCalendarEntity>> get() = googleCalendarDao.getStream()

    suspend fun getGoogleCalendars() = googleCalendarDao.getAll()
    
    // Replaces all stored calendars with the given ones
    suspend fun save(googleCalendarEntities: List<GoogleCalendarEntity>){
        // Deleting first means calendars missing from the new list do not remain; an empty list
        // leaves none stored.
        googleCalendarDao.deleteAll()
        googleCalendarDao.insertAll(googleCalendarEntities)
    }

}
