/*
 * Empty callback whose invocation changes no state at all.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

object DeleteCancelAction : () -> Unit {
    override fun invoke() {}
}
