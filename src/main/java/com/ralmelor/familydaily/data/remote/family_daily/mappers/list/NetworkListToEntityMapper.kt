/*
 * Maps a server list to its database row, requiring title, last-modified date and id, and
 * substituting defaults for other missing fields.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkList
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.fromUnix
import com.ralmelor.familydaily.ext.orNow
import com.ralmelor.familydaily.ext.toDate
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkListToEntityMapper @Inject constructor(): Mapper<NetworkList, ListEntity> {

    override fun transform(data: NetworkList): ListEntity {
        // A null title or lastModDate throws IllegalArgumentException, while a null id fails at
        // the !! below with NullPointerException instead.
        requireNotNull(data.title)
        requireNotNull(data.lastModDate)
        // A null deleted, privateList or archived becomes false, and a null createdBy becomes an
        // empty string. documents keeps only documents that have an id, reminders drops entries
        // that reminderOf maps to null, and the row is marked synced.
        return ListEntity(
            id = data.id!!,
            title = data.title,
            notes = data.notes,
            date = data.date?.fromUnix(),
            exceptionDates = data.exdate?.map {it.fromUnix()},
            until = data.until?.fromUnix(),
            assignees = data.assignees,
            reminder = Reminder.reminderOf(data.reminder),
            reminders = data.reminders?.mapNotNull { Reminder.reminderOf(it) },
            documents = data.documents?.mapNotNull { it.id },
            listType = ListType.toListType(data.typeList),
            deleted = data.deleted ?: false,
            privateList = data.privateList ?: false,
            demo = data.demo,
            archived = data.archived ?: false,
            createdBy = data.createdBy ?: "",
            lastModDate = data.lastModDate.toDate().orNow(),
            null,
            synced = true,
            recurringMode = data.recurringMode
        )
    }
}
