/*
 * Builds and shows a LoadingDialog, optionally giving it a string-resource title before display,
 * and returns the shown instance.
 */
package com.ralmelor.familydaily.ui.custom.dialog.info

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.crazylegend.common.getTAG

class LoadingDialogBuilder(private val fragmentManager: FragmentManager) {

    /**
     * Stays null unless setTile is called. While it is null, show leaves the dialog's title
     * untouched.
     */
    @StringRes private var title: Int? = null

    fun setTile(@StringRes id: Int) {
        title = id
    }

    fun show(): LoadingDialog {
        val dialog = LoadingDialog()
        title?.let { dialog.setTitle(it) }
        dialog.show(fragmentManager, dialog.getTAG())
        return dialog
    }
}
