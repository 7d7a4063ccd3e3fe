/*
 * Every field has a default, so ShoppingListDetailsUiState() yields an unsaved state with all
 * content and messages null, and copy with named arguments changes single fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.reminder.ReminderUi
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage
import com.ralmelor.familydaily.presentation.main.ui.settings.InfoMessage
import com.ralmelor.familydaily.ui.model.AssigneeUi

/**
 * Nullable lists keep "not set" (null) apart from "set but empty" (an empty list).
 */
data class ShoppingListDetailsUiState(
    val title: String? = null,
    val note: String? = null,
    val date: Long? = null,
    val assignees: List<AssigneeUi>? = null,
    val reminders: List<ReminderUi>? = null,
    var location: String? = null,
    val isSaved: Boolean = false,
    val infoMessage: InfoMessage? = null,
    val errorMessage: ErrorMessage? = null
)
