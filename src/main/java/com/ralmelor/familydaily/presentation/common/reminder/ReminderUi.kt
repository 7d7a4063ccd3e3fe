/*
 * Parcelable list row that pairs an index with an optional reminder, which defaults to null.
 */
package com.ralmelor.familydaily.presentation.common.reminder

import android.os.Parcelable
import com.ralmelor.familydaily.enums.Reminder
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderUi(val index: Int, val reminder: Reminder? = null) : Parcelable
