/*
 * Applies the block to the info-package LoadingDialogBuilder, shows the dialog on the activity's
 * support fragment manager and returns the shown dialog.
 */
@file:JvmName("InfoDialogDslKt")

package com.ralmelor.familydaily.ui.custom.dialog.info

import androidx.fragment.app.FragmentActivity

fun FragmentActivity.loadingDialog(block: LoadingDialogBuilder.() -> Unit): LoadingDialog {
    val builder = LoadingDialogBuilder(supportFragmentManager)
    builder.apply(block)
    return builder.show()
}
