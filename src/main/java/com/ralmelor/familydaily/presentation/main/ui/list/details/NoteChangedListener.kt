/*
 * Sends the edited note to onNoteChanged, turning a null result into an empty string.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class NoteChangedListener(
    private val fragment: ListDetailsFragment
) : (String?) -> Unit {
    override fun invoke(note: String?) { fragment.viewModel.onNoteChanged(note.orEmpty()) }
}
