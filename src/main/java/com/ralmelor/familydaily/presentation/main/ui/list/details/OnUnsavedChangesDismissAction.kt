/*
 * Unsaved-changes callback that closes the details fragment without saving anything.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class OnUnsavedChangesDismissAction(
    private val fragment: ListDetailsFragment
) : () -> Unit { override operator fun invoke() { fragment.dismiss() } }
