/*
 * Turns a list's item rows into ListItem models ordered by their stored index. A null reminders
 * list becomes an empty mutable list and a null completed flag becomes false.
 */
package com.ralmelor.familydaily.data.local.db.mappers.list.to_external

import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.model.ListItem
import com.ralmelor.familydaily.model.ListItemCheckDate
import java.time.LocalDate
import javax.inject.Inject

class ListItemEntityToExternalMapper @Inject constructor() {

    /**
     * sortedBy returns a new list and is stable, so items with equal index keep their input order.
     * Each checked date is stored as an epoch day, so 0 becomes 1970-01-01, and the results are
     * collected into a mutable set.
     */
    fun transform(data: List<ListItemEntity>) = data.sortedBy { it.index }.map {
        ListItem(
            id = it.id,

            listId = it.listId,
            title = it.title,
            date = it.date,
            assignee = it.assignee,
            reminder = it.reminder,
            reminders = it.reminders?.toMutableList() ?: mutableListOf(),

            completed = it.completed ?: false,

            action = it.action,

            checkDates = it.checkedDates?.map { entity ->
                ListItemCheckDate(date = LocalDate.ofEpochDay(entity.date), checked = entity.checked)
            }?.toMutableSet()
        )
    }
}
