/*
 * Extension that shows the visibility bottom sheet from any Fragment, in that Fragment's
 * childFragmentManager under TAG, and passes the chosen visibility code to onSelect.
 */
@file:JvmName("GoogleCalendarVisibilityBottomSheetDialogFragmentKt")

package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun Fragment.showGoogleCalendarVisibility(onSelect: (Int) -> Unit) {
    GoogleCalendarVisibilityBottomSheetDialogFragment(onSelect).apply {
        show(this@showGoogleCalendarVisibility.childFragmentManager, TAG)
    }
}
