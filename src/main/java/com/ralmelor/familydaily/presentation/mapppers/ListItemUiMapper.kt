/*
 * Converts list items into the rows shown for a list. Each item's assignee is looked up by id
 * among the given assignees, its reminders are mapped through ReminderUiMapper, and each row gets
 * a position number. map builds every row for a given date, while mapLastListItem builds only the
 * row for the final item.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.model.ListItem
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import java.time.LocalDate
import javax.inject.Inject

class ListItemUiMapper @Inject constructor(
    private val reminderUiMapper: ReminderUiMapper
) {

    /**
     * For check lists, sortedBy is stable and false sorts before true, so open items come first in
     * their original order. number is the 1-based position after sorting: completed flags [true,
     * false, false] give the two open items 1 and 2 and the completed one 3. Sorting uses only
     * item.completed, so an item checked just on this date keeps its place among the open items.
     */
    fun map(list: List<ListItem>, listType: ListType, assignees: List<AssigneeUi>, date: LocalDate, listIsRecurring: Boolean): List<ListItemUi> {
        val list = list.toList()
        return (if (listType.isCheck())
            list.sortedBy { it.completed }
        else
            list).mapIndexed { index, item ->
            ListItemUi(
                id = item.id,
                title = item.title,
                date = item.date,
                assignee = assignees.firstOrNull { it.id == item.assignee },
                assignees = assignees,
                reminders = reminderUiMapper.transform(item.getRemindersList()),
                // An item also counts as complete when it was checked on the given date
                completed = item.completed || (item.checkDates?.any { it.checked && it.date == date } ?: false),
                listType = listType,
                number = index + 1,
                listIsRecurring = listIsRecurring
            )
        }
    }

    /**
     * Throws NoSuchElementException on an empty list because of last(). For check lists, number
     * counts items not completed, so flags [true, false, false] give 2; for other lists it is the
     * list size. Unlike map, completed here ignores checkDates.
     */
    fun mapLastListItem(list: List<ListItem>, listType: ListType, assignees: List<AssigneeUi>, listIsRecurring: Boolean): ListItemUi {
        val item = list.last()
        return  ListItemUi(
            id = item.id,
            title = item.title,
            date = item.date,
            assignee = assignees.firstOrNull { it.id == item.assignee },
            assignees = assignees,
            reminders = reminderUiMapper.transform(item.getRemindersList()),
            completed = item.completed,
            listType = listType,
            number = if (listType.isCheck()) list.count { !it.completed } else list.size,
            listIsRecurring = listIsRecurring
        )
    }

}
