/*
 * Converts a list's items into ListItemEntity rows, storing each item's position and turning
 * checked dates into epoch-day numbers.
 */
package com.ralmelor.familydaily.domain.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListItemCheckedDateEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.model.ListItem
import javax.inject.Inject

class ListItemExternalToEntityMapper @Inject constructor() {
    fun transform(recurringMode: RecurringMode, data: List<ListItem>): List<ListItemEntity> {
        // For every mode other than NEVER, completed is stored as false, whatever the item held.
        // The index is the position in the given list, so input order is what gets stored; for
        // example, items [a, b, c] get index 0, 1 and 2.
        return data.mapIndexed { index, listItem ->
            ListItemEntity(
                id = listItem.id,
                listId = listItem.listId,
                title = listItem.title,
                date = listItem.date,
                assignee = listItem.assignee,
                reminder = listItem.reminder,
                reminders = listItem.reminders,
                completed = if (recurringMode == RecurringMode.NEVER) listItem.completed else false,
                action = listItem.action,
                checkedDates = listItem.checkDates?.map {
                    // Each checked date becomes its epoch-day count paired with its checked flag.
                    // A null checkDates stays null rather than becoming an empty list.
                    ListItemCheckedDateEntity(
                        it.date.toEpochDay(),
                        it.checked
                    )
                },
                index = index
            )
        }
    }
}
