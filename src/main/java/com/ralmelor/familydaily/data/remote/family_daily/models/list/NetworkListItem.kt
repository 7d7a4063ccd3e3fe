/*
 * Holds one list entry as the remote service exchanges it. Every field is nullable, only action
 * can be reassigned, and reminders replaces the deprecated reminder.
 */
package com.ralmelor.familydaily.data.remote.family_daily.models.list

data class NetworkListItem(
        val id: String?,
        val title: String?,
        val date: Long?,
        val assignee: String?,
        @Deprecated(message = "For multi-reminders logic use reminders")
        val reminder: Int?,
        val reminders: List<Int>?,
        val completed: Boolean?,
        val exCompleted: Map<String, Boolean>?,
        var action: String?
)
