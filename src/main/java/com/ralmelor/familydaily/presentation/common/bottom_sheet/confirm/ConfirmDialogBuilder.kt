package com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm

import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

class ConfirmDialogBuilder {

    private var confirmType: ConfirmType = ConfirmType.DELETE_ACCOUNT
    private var onConfirm: (() -> Unit)? = null

    fun setConfirmType(confirmType: ConfirmType) {
        this.confirmType = confirmType
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    fun build() = ConfirmBottomSheetDialogFragment().apply {
        setConfirmType(confirmType)
        onConfirm?.let { setOnConfirm(it) }
    }
}

/**
 * Shows the confirm sheet on the activity's fragment manager.
 */
fun Fragment.showConfirmDialog(block: ConfirmDialogBuilder.() -> Unit) {
    ConfirmDialogBuilder().apply(block).build().run {
        show(this@showConfirmDialog.requireActivity().supportFragmentManager, TAG)
    }
}
