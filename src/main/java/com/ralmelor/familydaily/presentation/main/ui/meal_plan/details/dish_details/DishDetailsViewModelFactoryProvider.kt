/*
 * Supplies the ViewModel factory as a plain function object, and resolves the lazy owner only when
 * invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Prefers the owner's default factory and falls back to the fragment's one.
class DishDetailsViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner, falls back to the fragment's default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
