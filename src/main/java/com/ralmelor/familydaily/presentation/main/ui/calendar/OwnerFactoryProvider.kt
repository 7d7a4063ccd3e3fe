/*
 * Chooses the view-model factory for a lazily produced store owner, preferring that owner's
 * default factory over the fragment's own.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerFactoryProvider(
    private val receiver: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner =
            this.ownerDelegate.value
        // Owners that do not implement HasDefaultViewModelProviderFactory become null here.
        val hasDefaultViewModelProviderFactory =
            owner as? HasDefaultViewModelProviderFactory
        // Falls back to the fragment's own factory when the owner provides none
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?: receiver.defaultViewModelProviderFactory
    }
}
