package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentNoteBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.KEY_DEFAULT_VALUE
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragment

/**
 * Edits a free-text note; save reports the text as typed, starting from the default note.
 */
class NoteBottomSheetDialogFragment : PickerBottomSheetDialogFragment<String>() {
    private val binding: FragmentNoteBinding by viewBinding(CreateMethod.INFLATE)

    override fun getContent(): ConstraintLayout = binding.root

    override fun getDefault(arguments: Bundle?): String? = arguments?.getString(KEY_DEFAULT_VALUE)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPickerResult(default)
        binding.note.setText(default)
        binding.note.doAfterTextChanged { setPickerResult(it?.toString()) }
    }
}
