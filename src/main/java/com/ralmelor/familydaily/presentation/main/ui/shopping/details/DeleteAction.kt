/*
 * Invoked to delete the current entry through the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class DeleteAction(
    private val fragment: ShoppingDetailsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.delete()
    }
}
