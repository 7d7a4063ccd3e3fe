/*
 * Assembles a ListExternal from a ListData bundle. The list entity's fields are copied, while its
 * items and documents go through the two injected mappers and become mutable lists. The stored
 * recurring mode is parsed with RecurringMode.toRecurringMode, with NEVER when it is absent, and
 * that mode decides whether a missing date is filled in.
 */
package com.ralmelor.familydaily.data.local.db.mappers.list.to_external

import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToExternalMapper
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ListExternal
import java.time.ZonedDateTime
import javax.inject.Inject

class ListDataToExternalMapper @Inject constructor(
    private val listItemEntityToExternalMapper: ListItemEntityToExternalMapper,
    private val documentEntityToExternalMapper: DocumentEntityToExternalMapper
): Mapper<ListData, ListExternal> {

    /**
     * Inside run, names such as id, date and title refer to data.listEntity, not to data itself.
     */
    override fun transform(data: ListData) = data.listEntity.run {
        ListExternal(
            id = id,
            items = listItemEntityToExternalMapper.transform(data.listItems).toMutableList(),
            documents = documentEntityToExternalMapper.transform(data.documents).toMutableList(),
            assignees = assignees?.toMutableList(),
            date = when (recurringMode?.let { RecurringMode.toRecurringMode(it) } ?: RecurringMode.NEVER) {
                // A non-recurring list keeps its date, even a null one. Any other mode with no
                // date gets the current instant in epoch milliseconds, so a recurring list always
                // comes out with a date. The mode is parsed twice, here and again for
                // recurringMode.
                RecurringMode.NEVER -> date
                else -> date ?: ZonedDateTime.now().toInstant().toEpochMilli()
            },
            until = until,
            exceptionDates = exceptionDates,
            notes = notes,
            title = title,
            reminder = reminder,
            reminders = reminders?.toMutableList(),
            deleted = deleted,
            archived = archived,
            createdBy = createdBy,
            listType = listType,
            privateList = privateList,
            recurringMode = recurringMode?.let { RecurringMode.toRecurringMode(it) } ?: RecurringMode.NEVER
        )
    }
}
