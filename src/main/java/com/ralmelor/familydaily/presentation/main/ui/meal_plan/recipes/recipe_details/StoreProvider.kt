/*
 * Supplies the ViewModelStore of an owner that is resolved lazily.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreProvider(
    private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Reading value resolves the lazy owner on the first call, so the owner is fetched only when
     * its store is needed.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
