package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import androidx.fragment.app.Fragment

import com.crazylegend.common.TAG

fun Fragment.showStickyNoteSharedSelectionFragment(onShared: (Boolean) -> Unit) {
    val fragment = StickyNoteSharedSelectionFragment(onShared)
    // Uses the activity's fragment manager, so the dialog is not tied to this fragment's child
    // manager.
    fragment.show(this.requireActivity().supportFragmentManager, fragment.TAG)
}
