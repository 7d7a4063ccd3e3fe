/*
 * Action that does nothing, usable wherever a () -> Unit callback is needed.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

object NoOpAction : () -> Unit {
    override fun invoke() {
        /*Do nothing.*/
    }
}
