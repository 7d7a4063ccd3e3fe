/*
 * Resolves CreationExtras through a fallback chain, from an explicit producer to a lazily obtained
 * owner.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

internal class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when no producer is given, and an owner without
        // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
