/*
 * Models a shopping list with assignees, reminders and items, plus helpers for the completion
 * check and calendar display. getRemindersList moves the deprecated single reminder into the
 * reminders list the first time it is read.
 */
package com.ralmelor.familydaily.model

import com.ralmelor.familydaily.enums.Reminder
import java.util.ArrayList
import java.util.UUID
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi

data class Shopping(
    val id: String = UUID.randomUUID().toString(),
    var title: String = "",
    var notes: String? = null,
    var date: Long? = null,
    val assignees: MutableList<String>? = ArrayList(),

    /**
     * @deprecated For multi-reminders logic use reminders
     */
    @Deprecated("For multi-reminders logic use reminders")
    var reminder: Reminder? = null,

    var reminders: MutableList<Reminder>? = null,
    var location: String? = null,
    var items: MutableList<ShoppingListItem> = ArrayList(),
    var archived: Boolean = false,

    val deleted: Boolean = false,
    var createdBy: String? = null,
    val lastModDate: Long? = null,
    val demo: Boolean = false,
    var deltaUpdate: Boolean? = null
) {
    /**
     * Migrates only when reminders is null and the old reminder is set. It stores the new
     * one-element list in reminders, so later calls return that same list. When both are null it
     * returns a fresh empty list that is not stored on the object.
     */
    fun getRemindersList(): MutableList<Reminder> {
        if (reminders == null && reminder != null) {
            val list = ArrayList<Reminder>()
            reminders = list
            reminder?.let { r -> list.add(r) }
        }
        return reminders ?: ArrayList()
    }
}

/**
 * A list with zero items counts as not completed.
 */
fun Shopping.isAllItemsCompleted() = items.isNotEmpty() && items.all { it.completed }

/**
 * Requires date to be set; a null date throws at the non-null assert.
 */
fun Shopping.toCalendarShoppingUi() = CalendarShoppingUi(
    id = id,
    title = title,
    date = date!!
)
