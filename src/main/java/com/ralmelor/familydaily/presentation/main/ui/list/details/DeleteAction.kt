/*
 * Callback that asks the details fragment's view model to delete when invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal class DeleteAction(private val fragment: ListDetailsFragment) : () -> Unit {
    override fun invoke() { fragment.viewModel.delete() }
}
