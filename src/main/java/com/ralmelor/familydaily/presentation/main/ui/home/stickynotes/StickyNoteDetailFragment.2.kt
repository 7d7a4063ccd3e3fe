package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG

fun Fragment.showStickyNote(id: String? = null) = StickyNoteDetailFragment().apply {
    // The key must match the one StickyNoteDetailViewModel reads; a null id opens a new note.
    arguments = bundleOf("key_sticky_note_id" to id)
}.show(requireActivity().supportFragmentManager, getTAG())
