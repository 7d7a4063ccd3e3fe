/*
 * Builds a dialog from a DSL block and shows it at once through the activity's fragment manager.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.crazylegend.common.TAG

/**
 * Shows the dialog from the host activity, not as a child of this fragment. requireActivity throws
 * if this fragment is not attached.
 */
fun DialogFragment.showFamilyDailyCustomDialog(block: FamilyDailyCustomDialogFragmentBuilder.() -> Unit) {
    requireActivity().showFamilyDailyCustomDialog(block)
}

fun FragmentActivity.showFamilyDailyCustomDialog(block: FamilyDailyCustomDialogFragmentBuilder.() -> Unit) {
    val builder = FamilyDailyCustomDialogFragmentBuilder()
    builder.block()
    val fragment = builder.build()
    // The fragment's TAG is used as the transaction tag, so it can be looked up by that tag later.
    fragment.show(supportFragmentManager, fragment.TAG)
}
