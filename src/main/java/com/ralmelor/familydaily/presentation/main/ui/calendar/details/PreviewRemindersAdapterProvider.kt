/*
 * Supplies a new reminders adapter, constructed with true, each time this zero-argument function
 * is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import com.ralmelor.familydaily.presentation.common.reminder.RemindersAdapter

internal object PreviewRemindersAdapterProvider : () -> RemindersAdapter {
    override fun invoke(): RemindersAdapter =
        RemindersAdapter(true)
}
