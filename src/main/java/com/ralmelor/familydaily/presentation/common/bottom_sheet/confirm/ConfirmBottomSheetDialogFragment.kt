package com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.databinding.FragmentEnterConfirmBinding

/**
 * Shows the title of its ConfirmType; a tap on confirm runs the confirm action and closes the sheet.
 */
class ConfirmBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val binding: FragmentEnterConfirmBinding by viewBinding(CreateMethod.INFLATE)

    private var confirmType: ConfirmType = ConfirmType.DELETE_ACCOUNT
    private var onConfirm: (() -> Unit)? = null

    fun setConfirmType(confirmType: ConfirmType) {
        this.confirmType = confirmType
    }

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A sheet restored after recreation has lost its confirm action, so it is closed rather
        // than left to confirm nothing.
        if (onConfirm == null) {
            dismiss()
            return
        }
        binding.title.setText(confirmType.title)
        binding.confirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
