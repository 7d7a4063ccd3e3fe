/*
 * Supplies the CreationExtras used when a view model is created. It is a Function0, so the extras
 * are computed only when it is called.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    // Explicit extras first, then the owner's defaults, then empty extras.
    override fun invoke(): CreationExtras {
        // The elvis chain short-circuits, so the Lazy owner is read only if extrasProducer is
        // absent or returns null. An owner without HasDefaultViewModelProviderFactory falls
        // through to CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
