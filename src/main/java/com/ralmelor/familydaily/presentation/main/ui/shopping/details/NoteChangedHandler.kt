/*
 * Forwards an edited note to the view model, turning null into an empty string.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class NoteChangedHandler(
    private val fragment: ShoppingDetailsFragment
) : (String?) -> Unit {
    override fun invoke(note: String?) {
        fragment.viewModel.onNoteChanged(note ?: "")
    }
}
