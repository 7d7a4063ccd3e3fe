/*
 * Keeps events in local storage as JSON strings inside EventWrapper rows and rebuilds Event
 * objects from them on read. A read fetches the stored JSON from EventLocalDataSource, parses it
 * with Gson into NetworkEvent, then passes it to NetworkEventToEntityMapper. Writes go the other
 * way, turning an Event into a NetworkEvent and wrapping it before saving. Events coming from the
 * server also have their change logs stored through LogsLocalDataSource.
 */
package com.ralmelor.familydaily.data.repository

import com.google.gson.GsonBuilder
import com.ralmelor.familydaily.data.local.data_source.LogsLocalDataSource
import com.ralmelor.familydaily.data.local.data_source.event.EventLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.event.EventWrapper
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableLogs
import com.ralmelor.familydaily.data.remote.family_daily.mappers.event.NetworkEventToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.event.NetworkEvent
import com.ralmelor.familydaily.data.remote.family_daily.models.event.toEventWrapper
import com.ralmelor.familydaily.data.remote.family_daily.models.toEntity
import com.ralmelor.familydaily.model.Event
import com.ralmelor.familydaily.model.toNetworkEvent
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class EventsRepository @Inject constructor(
    private val eventLocalDataSource: EventLocalDataSource,
    private val networkEventToEntityMapper: NetworkEventToEntityMapper,
    private val profileRepository: ProfileRepository,
    private val logsLocalDataSource: LogsLocalDataSource,
) {
    /**
     * The getter asks the data source for a new stream on each access rather than holding one.
     */
    val eventsWrapperStream: Flow<List<EventWrapper>>
        get() = eventLocalDataSource.getEventWrapperStream()

    suspend fun getEvent(id: String): Event? {
        val eventEntity = eventLocalDataSource.getDetailsEvents(id)
        if (eventEntity == null) return null
        // A new Gson instance is built on each call, and the stored string is parsed back into the
        // network model before mapping.
        val networkEvent = GsonBuilder().create().fromJson(eventEntity, NetworkEvent::class.java)
        // Only this read passes the current profile's id to the mapper, and it passes null when no
        // profile is stored.
        return networkEventToEntityMapper.transform(
            profileRepository.getMyProfileProfile()?.id,
            networkEvent!!
        )
    }

    suspend fun saveNetworkEvents(networkEvents: List<NetworkEvent>) {
        // Each event's change log, as the server keeps it, goes to the log table that "View log" reads.
        logsLocalDataSource.save(networkEvents.map { event -> SavableLogs(event.logs.orEmpty().map { it.toEntity(event.id!!) }, emptyList()) })
        // Server events are wrapped with the flag set to true, while the local saves below use
        // toEventWrapper's default.
        return eventLocalDataSource.save(networkEvents.map { it.toEventWrapper(true) })
    }

    suspend fun save(event: Event) {
        val networkEvent = event.toNetworkEvent()
        return eventLocalDataSource.save(networkEvent.toEventWrapper())
    }

    suspend fun save(events: List<Event>) {
        return eventLocalDataSource.save(events.map { it.toNetworkEvent().toEventWrapper() })
    }

    suspend fun getUnsynchronized(id: String): EventWrapper? {
        return eventLocalDataSource.getUnsynchronized(id)
    }

    /**
     * Rows whose JSON parses to null are dropped by filterNotNull, so the result can be shorter
     * than the stored list.
     */
    suspend fun getUnsynchronized(): List<NetworkEvent> {
        return eventLocalDataSource.getUnsynchronized().map {
            GsonBuilder().create().fromJson(
                it.eventEntity,
                NetworkEvent::class.java
            )
        }.filterNotNull()
    }

    /**
     * Runs the same query as above but returns the wrappers without parsing them.
     */
    suspend fun getUnsynchronized1(): List<EventWrapper> {
        return eventLocalDataSource.getUnsynchronized()
    }

    suspend fun getEventsByRecurringId(recurringId: String): List<Event> {
        return eventLocalDataSource.getEventsByRecurrentId(recurringId).map {
            networkEventToEntityMapper.transform(
                GsonBuilder().create().fromJson(it.eventEntity, NetworkEvent::class.java)!!
            )
        }
    }
}
