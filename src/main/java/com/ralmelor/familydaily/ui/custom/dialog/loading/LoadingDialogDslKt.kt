/*
 * Applies the block to the loading-package LoadingDialogBuilder, shows the dialog on the support
 * fragment manager and returns it. Its receiver is AppCompatActivity, unlike the FragmentActivity
 * receiver of the info-package loadingDialog.
 */
@file:JvmName("LoadingDialogDslKt")

package com.ralmelor.familydaily.ui.custom.dialog.loading

import androidx.appcompat.app.AppCompatActivity
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog

fun AppCompatActivity.loadingDialog(block: LoadingDialogBuilder.() -> Unit): LoadingDialog {
    val builder = LoadingDialogBuilder(supportFragmentManager)
    builder.apply(block)
    return builder.show()
}
