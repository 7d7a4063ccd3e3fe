/*
 * Closes the ask view first, then asks the view model to duplicate.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class DuplicateMenuAction(
    private val fragment: ShoppingDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeAskView()
        fragment.viewModel.duplicate()
    }
}
