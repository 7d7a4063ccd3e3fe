/*
 * The three button looks the dialog can show; each one selects its own row layout.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

enum class DialogButtonStyle {
    FILLED,
    OUTLINE,
    TEXT
}
