/*
 * Opens the due date picker preset to selection, which may be null, with reuseAction wrapped in
 * SetNewDateReuseRelay as its callback.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class SetNewDateConfirmAction(
    private val fragment: ShoppingDetailsFragment,
    private val selection: Long?,
    private val reuseAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        fragment.showDueDatePicker(selection, SetNewDateReuseRelay(reuseAction))
    }
}
