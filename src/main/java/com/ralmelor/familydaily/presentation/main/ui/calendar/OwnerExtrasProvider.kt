/*
 * Resolves creation extras for a view model whose store owner is produced lazily: first a non-null
 * result of the optional producer, then the owner's default extras, then CreationExtras.Empty.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            val extras = extrasProducer()
            if (extras != null) {
                return extras
            }
        }
        // Reached only when the producer is absent or returned null; reading value may create the
        // owner here.
        val owner = this.ownerDelegate.value
        val hasDefaultViewModelProviderFactory = owner as? HasDefaultViewModelProviderFactory
        val defaultExtras = hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtras.Empty
    }
}
