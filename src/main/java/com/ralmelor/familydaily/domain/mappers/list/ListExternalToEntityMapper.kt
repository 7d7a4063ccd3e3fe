/*
 * Builds the ListEntity row for a domain ListExternal. Most fields are copied as they are;
 * documents are reduced to their ids and recurringMode to its stored value.
 */
package com.ralmelor.familydaily.domain.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListExternal
import java.util.Date
import javax.inject.Inject

class ListExternalToEntityMapper @Inject constructor() : Mapper<ListExternal, ListEntity> {
    override fun transform(data: ListExternal): ListEntity {
        // Both checks run before construction, so a missing title or createdBy throws
        // IllegalArgumentException and no entity is built. The !! on title and createdBy below
        // rely on these checks.
        requireNotNull(data.title)
        requireNotNull(data.createdBy)
        // Not yet synchronized (syncronized = 0), so getListToSync finds it for the upload; demo
        // is always false, and lastModDate is the mapping time, not the server's time.
        return ListEntity(
            id = data.id,
            title = data.title!!,
            notes = data.notes,
            date = data.date,
            until = data.until,
            exceptionDates = data.exceptionDates,
            assignees = data.assignees,
            reminder = data.reminder,
            reminders = data.reminders,
            documents = data.documents.map { it.id },
            listType = data.listType,
            deleted = data.deleted,
            privateList = data.privateList,
            demo = false,
            archived = data.archived,
            createdBy = data.createdBy!!,
            lastModDate = Date(),
            synced = false,
            deltaUpdate = data.deltaUpdate,
            recurringMode = data.recurringMode?.value
        )
    }
}
