/*
 * Provides a Fragment extension that opens the reset-customization dialog, letting the caller
 * configure its builder through a lambda before it is shown.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.showResetCustomizationDialog(block: ResetCustomizationDialogFragmentBuilder.() -> Unit) {
    // requireActivity throws if the fragment is not attached, and the cast fails unless the host
    // is an AppCompatActivity.
    val activity = requireActivity() as AppCompatActivity
    ResetCustomizationDialogFragmentBuilder(activity)
        .apply(block)
        .show()
}
