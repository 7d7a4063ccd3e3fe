/*
 * Returns the view-model store of the lazily resolved owner, creating that owner on the first
 * call.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.ownerDelegate.value.viewModelStore
    }
}
