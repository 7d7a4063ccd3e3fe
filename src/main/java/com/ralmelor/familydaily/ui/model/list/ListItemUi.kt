/*
 * Holds one list row's editable state and derives its look from it. Getters read expanded and
 * completed at call time. The animation helpers pick a from/to colour pair from the new value of
 * one flag and the current value of the other. isStrike and isDragVisible are evaluated once at
 * construction, so later assignments to completed or listType leave them unchanged.
 */
package com.ralmelor.familydaily.ui.model.list

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ext.formatTime
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.adapter.Item

data class ListItemUi(
        val id: String,
        var title: String,
        var date: Long? = null,
        var assignee: AssigneeUi? = null,
        val assignees: List<AssigneeUi>,
        var reminders: List<ReminderUi>? = null,
        var completed: Boolean = false,
        var listType: ListType,
        var expanded: Boolean = false,
        var assigneeExpanded: Boolean = false,
        var number: Int = 0,
        val listIsRecurring: Boolean
) : Item() {
    /**
     * Recomputed on each read, so number 3 yields "3.".
     */
    val indexed: String
        get() = "$number."
    /**
     * True only when listType.isCheck() and the item is completed; the drag handle is hidden
     * exactly then.
     */
    val isStrike = listType.isCheck() && completed
    val isDragVisible = !isStrike

    /**
     * Recurring lists format the timestamp with formatTime and all others with formatDate; a null
     * date gives null.
     */
    fun getFormattedDate(): String? {
        return if (listIsRecurring) {
            date?.let { formatTime(it) }
        } else {
            date?.let { formatDate(it) }
        }
    }


    val backgroundColor: Int
        get() {
            // Strike outranks expanded, so a completed check item keeps the strike colour even
            // while expanded.
            return if (isStrike) R.color.list_item_background_strike
            else if (expanded) R.color.list_item_background_expanded
            else R.color.list_item_background_collapsed
        }

    fun getExpandedAnimationFromToBackgroundColors(newExpanded: Boolean): Pair<Int, Int> {
        // The outer branch follows the target expanded state and the inner one the current
        // completed flag, giving four colour pairs.
        return if (newExpanded) {
            if (completed) {
                Pair(R.color.list_item_expanded_new_completed_background_from, R.color.list_item_expanded_new_completed_background_to)
            } else {
                Pair(R.color.list_item_expanded_new_uncompleted_background_from, R.color.list_item_expanded_new_uncompleted_background_to)
            }
        } else {
            if (completed) {
                Pair(R.color.list_item_expanded_completed_background_from, R.color.list_item_expanded_completed_background_to)
            } else {
                Pair(R.color.list_item_expanded_uncompleted_background_from, R.color.list_item_expanded_uncompleted_background_to)
            }
        }
    }

    fun getCompletedAnimationFromToBackgroundColors(newCompleted: Boolean): Pair<Int, Int> {
        // Mirrors the expanded helper: it branches on the target completed state first, then on
        // the current expanded flag.
        return if (newCompleted) {
            if (expanded) {
                Pair(R.color.list_item_completed_new_expanded_background_from, R.color.list_item_completed_new_expanded_background_to)
            } else {
                Pair(R.color.list_item_completed_new_collapsed_background_from, R.color.list_item_completed_new_collapsed_background_to)
            }
        } else {
            if (expanded) {
                Pair(R.color.list_item_completed_expanded_background_from, R.color.list_item_completed_expanded_background_to)
            } else {
                Pair(R.color.list_item_completed_collapsed_background_from, R.color.list_item_completed_collapsed_background_to)
            }
        }
    }

    /**
     * Uses the argument rather than the field, so callers can colour a state that has not been
     * assigned yet.
     */
    fun textColor(completed: Boolean) = if (completed) R.color.list_item_text_completed else R.color.list_item_text_not_completed

    fun isPreviewVisible() = !expanded && (assignee.isNotNull() || date.isNotNull())

    fun getRotation(): Float {
        return if (expanded) 90f else 0f
    }
}
