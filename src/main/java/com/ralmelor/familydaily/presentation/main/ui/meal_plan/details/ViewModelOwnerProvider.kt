/*
 * Calls ownerProducer again on every invocation, so the owner is resolved each time instead of
 * being stored.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
