/*
 * Lets any fragment show the remove-account dialog as its own child dialog, passing the removal
 * callback through and tagging it with the fragment's TAG.
 */
@file:JvmName("RemoveGoogleAccountFragmentKt")

package com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

fun Fragment.showRemoveGoogleAccount(onRemove: () -> Unit) {
    val fragment = RemoveGoogleAccountFragment(onRemove)
    fragment.show(childFragmentManager, fragment.TAG)
}
