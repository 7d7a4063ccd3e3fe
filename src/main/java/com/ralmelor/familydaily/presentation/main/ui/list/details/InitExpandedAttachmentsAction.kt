/*
 * Singleton that fits the no-argument action type, so it can fill any slot expecting one.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

internal object InitExpandedAttachmentsAction : () -> Unit {

    // No-op callback.
    override fun invoke() {}
}
