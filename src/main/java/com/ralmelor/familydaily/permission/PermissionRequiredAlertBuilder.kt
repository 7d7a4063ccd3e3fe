/*
 * Builds an AlertDialog.Builder that asks for a permission. It has a fixed title, a message set by
 * the caller, a Go button that opens this app's settings screen and a Cancel button that only
 * closes the dialog.
 */
package com.ralmelor.familydaily.permission

import android.app.AlertDialog
import android.content.Context
import androidx.annotation.StringRes
import com.ralmelor.familydaily.R

class PermissionRequiredAlertBuilder(private val context: Context) {

    /**
     * Only build reads this, so the caller's block must set it before build is called. If the
     * block never sets it, the message id stays 0.
     */
    @StringRes
    var messageResId: Int = 0

    fun build(): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(R.string.permission_required)
            .setMessage(messageResId)
            .setPositiveButton(R.string.common_go) { _, _ ->
                context.openApplicationSettings()
            }
            .setNegativeButton(R.string.common_cancel) { _, _ ->
            }
    }
}
