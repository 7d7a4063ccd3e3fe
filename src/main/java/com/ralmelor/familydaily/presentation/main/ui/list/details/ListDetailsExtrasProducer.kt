package com.ralmelor.familydaily.presentation.main.ui.list.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from [extrasProducer], falling back to the owner's default
 * creation extras or to empty extras.
 */
internal class ListDetailsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A caller-supplied producer always wins; the owner is only resolved when no producer was
        // given.
        return extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without default extras still get a non-null value, so creation never
                // receives null extras.
                CreationExtras.Empty
            }
        }
    }
}
