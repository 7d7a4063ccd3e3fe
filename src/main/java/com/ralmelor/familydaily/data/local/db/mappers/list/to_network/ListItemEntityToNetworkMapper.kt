/*
 * Maps item rows to NetworkListItem in stored index order, converting dates with toUnix and
 * reminders to their value. Completed is passed through as is, null included, unlike the external
 * mapper's false default.
 */
package com.ralmelor.familydaily.data.local.db.mappers.list.to_network

import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.list.NetworkListItem
import com.ralmelor.familydaily.ext.toUnix
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class ListItemEntityToNetworkMapper @Inject constructor() {

    fun transform(data: List<ListItemEntity>) = data.sortedBy { it.index }.map {
        // Checked dates become a map keyed by yyyyMMdd text, so epoch day 0 gives "19700101". If
        // two rows share a day, toMap keeps the later row's checked value.
        NetworkListItem(
            id = it.id,
            title = it.title,
            date = it.date?.toUnix(),
            assignee = it.assignee,
            reminder = it.reminder?.value,
            reminders = it.reminders?.map { reminder -> reminder.value },

            completed = it.completed,

            action = it.action,

            exCompleted = it.checkedDates?.map { entity ->
                LocalDate.ofEpochDay(entity.date).format(DateTimeFormatter.ofPattern("yyyyMMdd")) to entity.checked
            }?.toMap()
        )
    }
}
