package com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralmelor.familydaily.databinding.FragmentEnterConfirmBinding

/**
 * Asks the user to type the confirm word of its ConfirmType; the confirm button is enabled only
 * while the typed text matches it, and a tap runs the confirm action and closes the sheet.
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
        val confirmWord = getString(confirmType.confirmWord)
        binding.title.setText(confirmType.title)
        binding.passwordInput.hint = confirmWord
        binding.confirm.isEnabled = false
        binding.password.doAfterTextChanged {
            binding.confirm.isEnabled = it?.toString()?.trim() == confirmWord
        }
        binding.confirm.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }
}
