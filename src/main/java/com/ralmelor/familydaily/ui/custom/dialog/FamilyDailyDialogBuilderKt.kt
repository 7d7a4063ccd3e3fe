/*
 * Extension entry points that run a configuration block on a new FamilyDailyDialogBuilder and then
 * show the result. The fragment variant does nothing when its host activity is not an
 * AppCompatActivity.
 */
@file:JvmName("FamilyDailyDialogBuilderKt")

package com.ralmelor.familydaily.ui.custom.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.familyDailyDialog(block: FamilyDailyDialogBuilder.() -> Unit) {
    (requireActivity() as? AppCompatActivity)?.familyDailyDialog(block)
}

fun AppCompatActivity.familyDailyDialog(block: FamilyDailyDialogBuilder.() -> Unit) {
    val builder = FamilyDailyDialogBuilder(this)
    builder.apply(block)
    builder.show()
}
