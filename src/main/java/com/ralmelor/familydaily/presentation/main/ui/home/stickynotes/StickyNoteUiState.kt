/*
 * Immutable screen state for one sticky note; the defaults describe a new, unsaved, unshared note
 * with no error.
 */
package com.ralmelor.familydaily.presentation.main.ui.home.stickynotes

import com.ralmelor.familydaily.model.stickynotes.StickyNoteExternal
import com.ralmelor.familydaily.presentation.main.ui.settings.ErrorMessage

data class StickyNoteUiState(
    val text: String = "",
    val shared: Boolean = false,
    val saved: Boolean = false,
    val isNew: Boolean = true,
    val isCreator: Boolean = true,
    val errorMessage: ErrorMessage? = null
) {
    /**
     * Copies only the title and shared flag from the stored note, so saved, isNew, isCreator and
     * errorMessage keep their current values.
     */
    fun update(external: StickyNoteExternal) = copy(
        text = external.title,
        shared = external.shared
    )
}
