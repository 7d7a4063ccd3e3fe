/*
 * Supplies the creation extras for a view model, preferring an explicitly passed producer over the
 * owner's defaults.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The owner is resolved from its lazy only when no producer was passed; an owner without
     * default extras gets CreationExtras.Empty.
     */
    override fun invoke() =
        extrasProducer?.invoke()
            ?: ownerDelegate.value.let {
                when (it) {
                    is HasDefaultViewModelProviderFactory -> it.defaultViewModelCreationExtras
                    else -> CreationExtras.Empty
                }
            }
}
