/*
 * Parcelable list item that keeps a legacy single reminder alongside the reminders list, and
 * checkDates records completion per day for recurring lists.
 */
package com.ralmelor.familydaily.model

import android.os.Parcelable
import com.ralmelor.familydaily.enums.Reminder
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
data class ListItem(
    var id: String = UUID.randomUUID().toString(),
    var listId: String,
    var title: String,
    var date: Long? = null,
    var assignee: String? = null,
    @Deprecated("For multi-reminders logic use reminders")
    var reminder: Reminder? = null,
    var reminders: List<Reminder>? = null,
    var completed: Boolean = false,
    var checkDates: Set<ListItemCheckDate>? = null,
    var action: String? = null,
) : Parcelable {
    /**
     * If reminders is null, copies the single reminder into reminders, changing this item. Returns
     * an empty list when neither field is set.
     */
    fun getRemindersList(): List<Reminder> {
        if (reminders == null) {
            reminder?.let {
                reminders = mutableListOf<Reminder>().apply {
                    reminder?.let {
                        add(it)
                    }
                }
            }
        }
        return reminders ?: mutableListOf()
    }
}
