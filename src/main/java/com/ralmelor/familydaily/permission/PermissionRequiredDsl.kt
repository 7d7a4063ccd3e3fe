/*
 * Adds showPermissionRequiredAlert to fragments and activities. Each version creates the builder
 * from its own context, runs the caller's block to set fields such as messageResId, then builds
 * the dialog and shows it at once. The builder's Go button uses openApplicationSettings, which is
 * defined here.
 */
package com.ralmelor.familydaily.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.showPermissionRequiredAlert(block: PermissionRequiredAlertBuilder.() -> Unit) {
    val builder = PermissionRequiredAlertBuilder(requireContext())
        .apply(block)
        .build()
    builder.show()
}

fun AppCompatActivity.showPermissionRequiredAlert(block: PermissionRequiredAlertBuilder.() -> Unit) {
    val builder = PermissionRequiredAlertBuilder(this)
        .apply(block)
        .build()
    builder.show()
}

/**
 * Opens the system details screen for this app, which the screen finds through a package URI built
 * from packageName.
 */
internal fun Context.openApplicationSettings() {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        .apply { data = Uri.fromParts("package", packageName, null) }
        .apply { startActivity(this) }
}
