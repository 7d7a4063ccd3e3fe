/*
 * Maps server list items into database item rows, keeping each item's position in the incoming
 * list as its index.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.list

import com.ralmelor.familydaily.data.local.db.entities.list.ListItemCheckedDateEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkListItem
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.ext.fromUnix
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class NetworkListItemToEntityMapper @Inject constructor() {
    /**
     * listId is left empty here, and NetworkListToSavableMapper sets it after mapping. A null id
     * or title throws IllegalArgumentException and stops the whole batch.
     */
    fun transform(data: List<NetworkListItem>) =
        data.mapIndexed { index: Int, networkListItem: NetworkListItem ->
            requireNotNull(networkListItem.id)
            requireNotNull(networkListItem.title)
            ListItemEntity(
                id = networkListItem.id,
                listId = "",
                title = networkListItem.title,
                date = networkListItem.date?.fromUnix(),
                assignee = networkListItem.assignee,
                reminder = Reminder.reminderOf(networkListItem.reminder),
                reminders = networkListItem.reminders?.mapNotNull { Reminder.reminderOf(it) },
                completed = networkListItem.completed,
                checkedDates = networkListItem.exCompleted?.map {
                    // exCompleted keys are read as eight-digit year, month, day strings and stored
                    // as days since the epoch, together with their checked flag. A key in any
                    // other form throws DateTimeParseException and fails the whole list.
                    val date = LocalDate.parse(it.key, DateTimeFormatter.ofPattern("yyyyMMdd"))
                    ListItemCheckedDateEntity(date = date.toEpochDay(), checked = it.value)
                },
                null,
                index = index
            )
        }
}
