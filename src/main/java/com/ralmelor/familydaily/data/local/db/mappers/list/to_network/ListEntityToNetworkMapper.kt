/*
 * Produces the NetworkList payload for a stored list. Items and documents are mapped first through
 * the injected mappers, and then the entity's fields are copied, with dates converted by toUnix
 * and reminders reduced to their value. Unlike the external mapper, it leaves a null date null and
 * passes recurringMode through unparsed.
 */
package com.ralmelor.familydaily.data.local.db.mappers.list.to_network

import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class ListEntityToNetworkMapper @Inject constructor(
    private val listItemEntityToNetworkMapper: ListItemEntityToNetworkMapper,
    private val documentEntityToApiMapper: DocumentEntityToNetworkMapper
): Mapper<ListData, NetworkList> {

    override fun transform(data: ListData) = data.listEntity.run {
        val listItems = listItemEntityToNetworkMapper.transform(data.listItems)
        val documents = documentEntityToApiMapper.transform(data.documents)
        // lastModDate is read with .time, so it must be non-null here. The list type is sent as
        // its number, and logs is always an empty list, so no log entries are sent from this
        // mapper.
        NetworkList(
            id = id,
            items = listItems,
            documents = documents,
            assignees = assignees,
            date = date?.toUnix(),
            until = until?.toUnix(),
            exdate = exceptionDates?.map { it.toUnix() },
            notes = notes,
            title = title,
            reminder = reminder?.value,
            reminders = reminders?.map { it.value },
            deleted = deleted,
            archived = archived,
            createdBy = createdBy,
            lastModDate = lastModDate.time,
            typeList = listType.number,
            demo = demo,
            logs = listOf(),
            privateList = privateList,
            deltaUpdate = deltaUpdate,
            recurringMode = recurringMode
        )
    }
}
