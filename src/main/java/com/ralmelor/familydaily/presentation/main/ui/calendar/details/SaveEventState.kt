/*
 * One-shot save outcomes: done, recurring choice needed, or an error string resource.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

sealed class SaveEventState {
    object Save : SaveEventState()
    object ModifyRecurring : SaveEventState()
    data class Error(val error: Int) : SaveEventState()
}
