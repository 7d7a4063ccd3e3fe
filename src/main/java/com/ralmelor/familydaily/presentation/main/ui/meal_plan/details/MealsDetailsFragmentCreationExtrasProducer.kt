/*
 * Supplies the CreationExtras used to create a ViewModel. A producer passed in by the caller takes
 * priority; without one, the extras come from the lazily resolved store owner.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class MealsDetailsFragmentCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner's default extras are used only if it implements
        // HasDefaultViewModelProviderFactory, and any other owner yields CreationExtras.Empty.
        // Reading ownerDelegate.value here resolves the shared lazy owner if that has not happened
        // yet.
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
