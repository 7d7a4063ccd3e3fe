/*
 * Wraps another callback and runs it each time it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

class ReuseActionRelay(private val reuseAction: () -> Unit) : () -> Unit {
    override fun invoke() = reuseAction()
}
