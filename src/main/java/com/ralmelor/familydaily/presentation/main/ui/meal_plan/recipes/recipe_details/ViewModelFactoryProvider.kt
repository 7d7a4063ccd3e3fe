/*
 * Chooses the view model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value resolves the lazy owner, and the fragment fallback covers owners that do
        // not implement HasDefaultViewModelProviderFactory.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
