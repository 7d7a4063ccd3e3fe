/*
 * Runs the wrapped owner producer on every invocation, caching nothing itself.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer()
    }
}
