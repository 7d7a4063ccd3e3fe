/*
 * A bottom sheet that asks whether a sticky note is private or public. The extension function at
 * the end builds the sheet with a callback and shows it. Tapping either option sends false for
 * private or true for public to that callback, then dismisses the sheet.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.StickyNoteDetailSharedBinding
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ShortBottomSheetDialogFragment
import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG

/**
 * The callback is held only as a constructor argument and defaults to a no-op.
 */
class StickyNoteSharedSelectionFragment(val onShared: (Boolean) -> Unit = {}): ShortBottomSheetDialogFragment() {
    private val binding: StickyNoteDetailSharedBinding by viewBinding(CreateMethod.INFLATE)
    override fun getContent(): LinearLayout = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPositiveButton(null)
        setNegativeButton(null)
        // Each option reports its choice before dismissing, so the callback runs while the sheet
        // is still attached.
        binding.privateNote.setOnClickListener {
            onShared(false)
            dismiss()
        }
        binding.publicNote.setOnClickListener {
            onShared(true)
            dismiss()
        }
    }
}

fun Fragment.showStickyNoteSharedSelectionFragment(onShared: (Boolean) -> Unit) {
    val fragment = StickyNoteSharedSelectionFragment(onShared)
    // The sheet is shown on the activity's fragment manager, not the calling fragment's child
    // manager, and is tagged with the fragment's TAG.
    fragment.show(this.requireActivity().supportFragmentManager, fragment.TAG)
}
