/*
 * Exposes event storage to callers by forwarding each call straight to the injected EventDao, so
 * reads, writes and deletes keep the DAO's own behavior; only the stream method adds logic of its
 * own.
 */
package com.ralmelor.familydaily.data.local.data_source.event

import com.ralmelor.familydaily.data.local.db.dao.EventDao
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

class EventLocalDataSource @Inject constructor(
    private val eventsDao: EventDao
) {
    suspend fun getDetailsEvents(id: String) = eventsDao.getEventDetails(id)

    /**
     * distinctUntilChanged drops any emission equal to the one just before it, so collectors only
     * receive the event wrappers when their value actually changes.
     */
    fun getEventWrapperStream() = eventsDao.getEventWrapperStream().distinctUntilChanged()

    suspend fun getEventsWrapper() = eventsDao.getEventWrapper()

    suspend fun save(eventWrapper: EventWrapper) = eventsDao.upsert(eventWrapper)
    suspend fun save(list: List<EventWrapper>) = eventsDao.upsert(list)
    suspend fun getUnsynchronized(id: String) = eventsDao.getUnsynchronized(id = id)
    suspend fun getUnsynchronized() = eventsDao.getUnsynchronized()
    suspend fun getEventsByRecurrentId(recurringId: String) =
        eventsDao.getEventsByRecurringId(recurringId = recurringId)

    suspend fun deleteFollowingEvents(recurringId: String) = eventsDao.deleteEventsByRecurringId(
        recurringId
    )

    suspend fun clear() = eventsDao.deleteAll()
}
