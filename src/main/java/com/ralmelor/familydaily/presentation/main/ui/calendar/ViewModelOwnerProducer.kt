/*
 * Adapts an untyped producer into a ViewModelStoreOwner producer; a result that is not an owner
 * throws ClassCastException.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
