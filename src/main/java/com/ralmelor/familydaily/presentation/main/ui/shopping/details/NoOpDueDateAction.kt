/*
 * Empty callback; invoking it does nothing and touches no state.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

object NoOpDueDateAction : () -> Unit {
    override fun invoke() {}
}
