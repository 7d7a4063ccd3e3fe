/*
 * Builds a LoadingDialog whose description string resource is passed in its arguments bundle under
 * the "description" key. It shows the dialog with LoadingDialog.TAG and returns the instance.
 */
package com.ralmelor.familydaily.ui.custom.dialog.loading

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.ralmelor.familydaily.ui.custom.dialog.info.LoadingDialog

class LoadingDialogBuilder(private val fragmentManager: FragmentManager) {

    @StringRes
    private var resId : Int? = null

    fun setDescription(@StringRes id: Int) {
        resId = id
    }

    fun show(): LoadingDialog {
        val dialog = LoadingDialog().apply {
            // If setDescription was never called, the key is still present but holds null.
            arguments = bundleOf("description" to resId)
        }
        dialog.show(fragmentManager, LoadingDialog.TAG)
        return dialog
    }
}
