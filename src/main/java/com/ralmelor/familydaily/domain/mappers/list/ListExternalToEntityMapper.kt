package com.ralmelor.familydaily.domain.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListExternal
import java.util.Date
import javax.inject.Inject

/**
 * Requires title and createdBy and throws IllegalArgumentException when either is null; id may
 * stay null.
 */
class ListExternalToEntityMapper @Inject constructor() : Mapper<ListExternal, ListEntity> {
    override fun transform(data: ListExternal): ListEntity {
        requireNotNull(data.title)
        requireNotNull(data.createdBy)
        // Marked as synced from the server but not yet written locally; shared is always false,
        // and updatedAt is the mapping time, not the server's time.
        return ListEntity(
            id = data.id,
            title = data.title!!,
            notes = data.notes,
            date = data.date,
            until = data.until,
            excludeDates = data.exceptionDates,
            assignees = data.assignees,
            reminder = data.reminder,
            reminders = data.reminders,
            eventImage = data.documents.map { it.id },
            type = data.listType,
            disabled = data.deleted,
            private = data.privateList,
            shared = false,
            archived = data.archived,
            createdBy = data.createdBy!!,
            updatedAt = Date(),
            synced = true,
            localSynced = false,
            recurringMode = data.recurringMode?.value
        )
    }
}
