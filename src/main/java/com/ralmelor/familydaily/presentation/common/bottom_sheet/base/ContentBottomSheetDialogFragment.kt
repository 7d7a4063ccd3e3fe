/*
 * Shows a bottom sheet with a rounded top background and a bare content frame, with no header
 * controls and no behavior hook. onCreateView inflates the menu layout and adds the view returned
 * by wrapBinding into its content frame.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.R

abstract class ContentBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Called once per onCreateView; the returned view must not already have a parent.
     */
    protected abstract fun wrapBinding(): View


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setOnShowListener {
            // The container only exists after the dialog is shown; if it is missing, the
            // background is left unchanged.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.ralmelor.familydaily.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bg_round_top)
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.bottom_sheet_menu,
            container,
            false
        ).also {
            initContent(it)
        }
    }

    private fun initContent(view: View) {
        view.findViewById<FrameLayout>(R.id.content).addView(wrapBinding())
    }
}
