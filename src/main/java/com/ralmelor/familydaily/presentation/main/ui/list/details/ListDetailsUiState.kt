/*
 * Holds one immutable snapshot of what the list details screen shows: the list's content fields
 * plus save status and pending info or error messages.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.ui.model.AssigneeUi
import com.ralmelor.familydaily.ui.model.AttachmentUi

/**
 * Every field has a default, so ListDetailsUiState() is a valid empty state; null fields mean no
 * value yet, and listType starts as CHECK with both privacy flags off.
 */
data class ListDetailsUiState(
    val title: String? = null,
    val note: String? = null,
    val due: Long? = null,
    val assignees: List<AssigneeUi>? = null,
    val reminders: List<ReminderUi>? = null,
    val recurringMode: RecurringMode? = null,
    val endRepeat: Long? = null,
    val attachments: List<AttachmentUi>? = null,
    val listType: ListType = ListType.CHECK,
    val isPrivateList: Boolean = false,
    val canEditPrivateList: Boolean = false,
    val isSaved: Boolean = false,
    val infoMessage: InfoMessage? = null,
    val errorMessage: ErrorMessage? = null,
)
