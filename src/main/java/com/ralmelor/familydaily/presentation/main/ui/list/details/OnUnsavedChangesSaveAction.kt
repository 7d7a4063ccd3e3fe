/*
 * Unsaved-changes callback that only asks the view model to save; it does not dismiss the fragment
 * itself.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class OnUnsavedChangesSaveAction(
    private val fragment: ListDetailsFragment
) : () -> Unit { override operator fun invoke() { fragment.viewModel.save() } }
