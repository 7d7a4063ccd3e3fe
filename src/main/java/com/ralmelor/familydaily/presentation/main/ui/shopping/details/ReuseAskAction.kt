/*
 * Closes the ask view first, then calls uncheckAllItems on the view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class ReuseAskAction(
    private val fragment: ShoppingDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeAskView()
        fragment.viewModel.uncheckAllItems()
    }
}
