/*
 * Builds the network payload for a list waiting to sync from its list entity, item rows and
 * documents. Items and documents are each passed as whole collections to their own injected
 * mappers. Every other field is read from data.listEntity.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sync

import com.ralmelor.familydaily.data.local.db.entities.sync.ListToSync
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToNetworkMapper
import com.ralmelor.familydaily.data.local.db.mappers.list.to_network.ListItemEntityToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class ListToSyncToNetworkMapper @Inject constructor(
    private val listItemEntityToNetworkMapper: ListItemEntityToNetworkMapper,
    private val documentEntityToApiMapper: DocumentEntityToNetworkMapper
) : Mapper<ListToSync, NetworkList> {
    override fun transform(data: ListToSync): NetworkList = data.listEntity.run {
        // Dates go through toUnix, and null date or until values stay null. Each exception date is
        // converted separately. Reminders are sent by value, listType by number and lastModDate by
        // time. The slot after demo is always filled with an empty list.
        NetworkList(
            id, listItemEntityToNetworkMapper.transform(data.listItems), documentEntityToApiMapper.transform(data.documents),
            assignees, date?.toUnix(), until?.toUnix(), exceptionDates?.map { it.toUnix() }, notes, title, reminder?.value,
            reminders?.map { it.value }, deleted, archived, createdBy, lastModDate.time, listType.number, demo, emptyList(),
            privateList, deltaUpdate, recurringMode
        )
    }
}
