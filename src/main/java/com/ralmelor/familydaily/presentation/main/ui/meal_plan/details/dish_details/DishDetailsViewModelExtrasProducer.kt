/*
 * Implements the function type directly, so an instance can be passed wherever a () ->
 * CreationExtras is expected.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given producer's extras first, then the owner's default extras, then empty extras.
class DishDetailsViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A non-null result returns early; a null producer or a null result falls through to the
        // owner.
        extrasProducer?.invoke()?.let { return it }
        // The lazy owner is resolved only on this fallback path.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
