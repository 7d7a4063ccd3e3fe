/*
 * Casts whatever the wrapped producer returns to ViewModelStoreOwner, so any other object throws
 * ClassCastException.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
