/*
 * Clears the ask view and unchecks items, handing that step to a set-new-date dialog when the
 * Resume state carries a date, otherwise running it at once.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class AskStateResumeAction(
    private val state: ShoppingListDetailsAskState,
    private val fragment: ShoppingDetailsFragment
) : () -> Unit {
    override fun invoke() {
        // Throws if the state is not Resume; after this, date is readable.
        state as ShoppingListDetailsAskState.Resume
        val reuseAction = ReuseAskAction(fragment)
        if (state.date != null) {
            fragment.showSetNewDateDialog(state.date, ReuseActionRelay(reuseAction))
        } else {
            reuseAction.invoke()
        }
    }
}
