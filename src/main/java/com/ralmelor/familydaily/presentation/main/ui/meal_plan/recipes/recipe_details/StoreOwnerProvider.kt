/*
 * Turns an untyped owner producer into a supplier of ViewModelStoreOwner.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The producer must return a ViewModelStoreOwner, because a null or any other type makes
        // this cast throw.
        return ownerProducer() as ViewModelStoreOwner
    }
}
