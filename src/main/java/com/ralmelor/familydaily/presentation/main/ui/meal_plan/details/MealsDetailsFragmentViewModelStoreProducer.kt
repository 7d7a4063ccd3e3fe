/*
 * Returns the ViewModelStore of whatever owner ownerDelegate yields. That owner is resolved only
 * when this producer is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class MealsDetailsFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
