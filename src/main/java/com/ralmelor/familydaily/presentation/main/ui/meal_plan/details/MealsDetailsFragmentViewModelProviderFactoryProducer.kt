/*
 * Chooses the ViewModelProvider.Factory for a ViewModel. It uses the lazily resolved owner's
 * default factory when that owner exposes one, and otherwise the default factory of the Fragment
 * passed as thisViewModels.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MealsDetailsFragmentViewModelProviderFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the shared lazy owner on first use.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
